/*
 * Walks through the launcher's stories one slide at a time. story and slide index launcher.stories
 * and that story's slides; next() advances them and show() renders the current pair. Both indexes
 * are written to the saved state bundle and read back on recreation. A slide's button either opens
 * the stories browser or pops back, leaving the link under HOME_ACTION for the previous entry.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.HOME_ACTION
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.model.StoriesBrowserLauncher

/**
 * Shows the stories of a [StoriesLauncher] slide by slide from its position: a tap on the slide
 * moves on, and the last slide of the last story closes the screen. A slide's button follows its
 * link: a web address opens in the story browser, an app action goes back to the opener.
 */
class StoriesFragment : Fragment() {

    /**
     * Read on first use from the argument "launcher"; a missing Bundle or argument throws.
     */
    @Suppress("DEPRECATION")
    private val launcher: StoriesLauncher by lazy { requireArguments().getParcelable<StoriesLauncher>("launcher")!! }
    /**
     * -1 means no story is chosen yet, so onViewCreated falls back to launcher.position.
     */
    private var story = -1
    private var slide = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_stories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins. Otherwise an index kept by this instance from an earlier view, as on
        // return from the back stack, is reused. Only a fresh fragment starts at
        // launcher.position.
        story = savedInstanceState?.getInt(KEY_STORY) ?: story.takeIf { it >= 0 } ?: launcher.position
        slide = savedInstanceState?.getInt(KEY_SLIDE) ?: slide
        view.findViewById<View>(R.id.storySlideView).setOnClickListener { next() }
        view.findViewById<View>(R.id.storyCloseButton).setOnClickListener { findNavController().popBackStack() }
        show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_STORY, story)
        outState.putInt(KEY_SLIDE, slide)
    }

    /**
     * Checks in order: the next slide of this story, then the first slide of the next story, then
     * close. With 3 slides on slide 2 of the last story, the screen pops.
     */
    private fun next() {
        val slides = launcher.stories[story].slides
        when {
            slide + 1 < slides.size -> slide++
            story + 1 < launcher.stories.size -> { story++; slide = 0 }
            else -> { findNavController().popBackStack(); return }
        }
        // Not reached after closing, because that branch returns.
        show()
    }

    private fun show() {
        // Does nothing once the view is gone.
        val view = view ?: return
        // An index past the list leaves the screen unchanged.
        val current = launcher.stories.getOrNull(story) ?: return
        val page = current.slides.getOrNull(slide)
        view.findViewById<TextView>(R.id.storyTitleTv).text = current.title
        // One-based counter: the first of four slides reads 1/4.
        view.findViewById<TextView>(R.id.storyProgressTv).text = "${slide + 1}/${current.slides.size}"
        view.findViewById<Button>(R.id.storyLinkButton).apply {
            // Shown only when the slide has both a label and a link.
            isVisible = page != null && page.buttonText.isNotBlank() && page.link.isNotBlank()
            text = page?.buttonText
            // Each show() replaces the listener, so it always follows the slide on screen.
            setOnClickListener { page?.let { follow(current.title, it.link) } }
        }
    }

    private fun follow(title: String, link: String) {
        val nav = findNavController()
        // Only http and https links go to the browser; anything else is handed back as an app
        // action.
        if (link.startsWith("http://") || link.startsWith("https://")) {
            nav.navigate(StoriesFragmentDirections.toStoriesBrowserFragment(StoriesBrowserLauncher(title, link)))
        } else {
            // Set before popping so the previous screen can find it. With no previous entry, only
            // the pop happens.
            nav.previousBackStackEntry?.savedStateHandle?.set(HOME_ACTION, link)
            nav.popBackStack()
        }
    }

    private companion object {
        /**
         * Keys for the two indexes in the saved state bundle.
         */
        const val KEY_STORY = "story"
        const val KEY_SLIDE = "slide"
    }
}
