package com.dev.pimmer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import app.binding.CustomToolbarBinding
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.utils.navigation.NavigationUtil

/**
 * The shop window's toolbar over its pages: a page sets its state ([setState], [setup]): the title, a
 * back title or pair of titles, a search field, a text button on the right and up to three icons; taps
 * go to the state's [CustomToolbarListener].
 */
class CustomToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * What a page does on the toolbar's taps and typing: back does what system Back does
     * ([onBackClicked], after the page's [onBackClick]); the others do nothing unless the page says
     * otherwise.
     */
    interface CustomToolbarListener {
        fun onBackClick() {}
        fun onBackClicked() = NavigationUtil.getInstance().pressBack()
        fun onSubtitleClick() {}
        fun onAction1() {}
        fun onAction2() {}
        fun onAction3() {}
        fun onAction4() {}
        fun onInfoClicked(infoId: String) {}
        fun onTextChanged(text: String) {}
        fun onTextSubmitted(text: String) {}
    }

    val binding: CustomToolbarBinding = CustomToolbarBinding.inflate(LayoutInflater.from(context))

    /** The page the state belongs to, and the state shown. */
    var tag: String = ""
        private set
    var state: ToolbarState = ToolbarState()
        private set

    /** Text the toolbar itself puts in the search field is not the user's typing. */
    private var settingText = false

    init {
        orientation = VERTICAL
        addView(binding.root)
        binding.backIV.setOnClickListener {
            val listener = state.listener ?: object : CustomToolbarListener {}
            listener.onBackClick()
            listener.onBackClicked()
        }
        binding.textRightButton.setOnClickListener { state.listener?.onSubtitleClick() }
        binding.icRightFirst.setOnClickListener { state.listener?.onAction1() }
        binding.icRightSecond.setOnClickListener { state.listener?.onAction2() }
        binding.icRightThird.setOnClickListener { state.listener?.onAction3() }
        binding.confirmIV.setOnClickListener { state.listener?.onAction4() }
        binding.linkIcon.setOnClickListener { state.infoId?.let { id -> state.listener?.onInfoClicked(id) } }
        binding.searchET.doAfterTextChanged { if (!settingText) state.listener?.onTextChanged(it?.toString().orEmpty()) }
        binding.searchET.setOnEditorActionListener { view, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) state.listener?.onTextSubmitted(view.text.toString()) }
        }
        binding.searchET.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchET.setSingleLine()
        clear()
    }

    /** Shows [toolbarState] with [title] as its title (an empty [title] keeps the state's own). */
    fun setup(title: String, toolbarState: ToolbarState) {
        if (title.isNotEmpty()) toolbarState.title = title
        setState(tag, toolbarState)
    }

    /** Shows [toolbarState] for the page [tag]. */
    fun setState(tag: String, toolbarState: ToolbarState) {
        this.tag = tag
        state = toolbarState
        with(binding) {
            titleTV.text = toolbarState.title
            titleTV.visibility = if (toolbarState.title.isBlank()) View.GONE else View.VISIBLE
            backTV.text = toolbarState.backTitle
            backTV.visibility = if (toolbarState.backTitle.isBlank()) View.GONE else View.VISIBLE
            backIV.visibility = if (toolbarState.isIcBackVisible) View.VISIBLE else View.GONE
            val pair = toolbarState.backPairTitle
            firstTitle.text = pair?.first.orEmpty()
            secondTitle.text = pair?.second.orEmpty()
            backPairTitleLL.visibility = if (pair == null) View.GONE else View.VISIBLE
            firstTitle.visibility = if (pair?.first.isNullOrBlank()) View.GONE else View.VISIBLE
            secondTitle.visibility = if (pair?.second.isNullOrBlank()) View.GONE else View.VISIBLE
            secondTitleShimmer.visibility = if (toolbarState.backPairTitleShimmer) View.VISIBLE else View.GONE
            secondTitleShimmerRounder.visibility = secondTitleShimmer.visibility
            searchET.visibility = if (toolbarState.isSearchSet) View.VISIBLE else View.GONE
            searchET.hint = toolbarState.searchHint
            textRightButton.text = toolbarState.rightButtonText.orEmpty()
            textRightButton.visibility = if (toolbarState.rightButtonText == null) View.GONE else View.VISIBLE
            val icons = listOfNotNull(toolbarState.firstIcon, toolbarState.secondIcon, toolbarState.thirdIcon) + toolbarState.icons
            listOf(icRightFirst, icRightSecond, icRightThird).forEachIndexed { i, view -> icon(view, icons.getOrNull(i)) }
            confirmIV.visibility = if (toolbarState.isConfirmed) View.VISIBLE else View.GONE
            linkIcon.visibility = if (toolbarState.infoId == null) View.GONE else View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    /** Puts [text] in the search field without telling the page it was typed. */
    fun setSearchText(text: String) {
        settingText = true
        binding.searchET.setText(text)
        settingText = false
    }

    /** An empty toolbar: no title, no search, no buttons but back. */
    fun clear() {
        setSearchText("")
        setState("", ToolbarState())
    }

    private fun icon(view: ImageView, icon: Int?) {
        if (icon == null) {
            view.visibility = View.GONE
        } else {
            view.setImageResource(icon)
            view.visibility = View.VISIBLE
        }
    }
}
