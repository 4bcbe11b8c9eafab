package kz.lanvifen.faq

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend.FaqCategory
import kz.evtedor.backend.LifestyleBackend.FaqQuestion
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.help.HelpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Help from App's start: login, the More tab, Help; a topic, a question, and "did this help" rated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FaqFromStartTest {

    private val own = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        // Category id 1 holds question id 11, the id the feedback check expects.
        backend.lifestyle.faqCategories += FaqCategory(1, "payments", "Payments",
            listOf(FaqQuestion(11, "How do I top up?", "With a bank card in the app.")))
        // Reason ids 1 and 2; picking "The answer is unclear" must send id 1.
        backend.lifestyle.faqRatings[1] = "The answer is unclear"
        backend.lifestyle.faqRatings[2] = "The answer is incomplete"
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun ratesAnAnswerThatDidNotHelp() {
        val help = openHelp()
        click(help, "Payments")
        click(help, "How do I top up?")
        await(help, "With a bank card in the app.")
        click(help, "No")
        click(help, "The answer is unclear")
        click(help, "Send")
        await(help, "Thank you for your feedback!")
        // One feedback entry is recorded: question 11 with reason 1.
        assertEquals(listOf(11 to 1), backend.lifestyle.faqFeedback)
    }

    @Test
    fun anAnswerThatHelpedAsksForNoRating() {
        val help = openHelp()
        click(help, "Payments")
        click(help, "How do I top up?")
        click(help, "Yes")
        await(help, "Thank you for your feedback!")
        assertEquals(emptyList<Pair<Int, Int>>(), backend.lifestyle.faqFeedback)
    }

    private fun openHelp(): Activity {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        home.selectTab(R.id.mainTabMore)
        // Runs pending main-looper work so the More tab's content exists before helpView is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.helpView).tap()
        // Robolectric records started activities instead of launching them, so HelpActivity is
        // built by hand from that intent.
        return Robolectric.buildActivity(HelpActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun click(activity: Activity, text: String) {
        // Only a node carrying OnClick qualifies, and its action is invoked directly rather than
        // through a touch.
        await(activity, text, clickable = true).config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun await(activity: Activity, text: String, clickable: Boolean = false): SemanticsNode {
        // Up to 200 rounds, each advancing the looper clock by 50 ms and sleeping 20 ms of real
        // time: about 10 s of clock and 4 s of wall time before the AssertionError.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The text must match exactly, case included; a node that is only clickable through a
            // parent does not qualify when clickable is set.
            roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                    (!clickable || SemanticsActions.OnClick in node.config)
            }?.let { return it }
            // The real sleep gives threads other than the main looper time to deliver answers
            // between rounds.
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown")
    }

    /**
     * Collects every Compose root under the view, depth-first, stopping at each root it finds.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
