/*
 * Runs the app under Robolectric against a stub backend to reach the promotion's error bottom
 * sheet. setUp seeds one number as an account, a home subscriber whose "showAbr" option is
 * labelled "ABR", a promotion with one ticket kind, and a promotion member in the promotion's
 * city. The test logs in and opens the promotion. Once the page offers "Get a ticket", it stores
 * today's ticket in the stub, so the tap meets a ticket that is already taken. The helpers all
 * drive the main looper: click waits for a view and then taps it, await polls a condition against
 * the looper clock, and sheetNode searches Compose semantics inside the newest dialog fragment.
 */
package kz.lanvifen.bottomSheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.PromoBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.promotion.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bottom sheet where the code shows one: a promotion's refusal of a second free ticket, whose button leads to my tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BottomSheetFromStartTest {

    /**
     * One number ties all the stub records together: the account, the home subscriber, the
     * promotion member and the ticket added mid-test.
     */
    private val own = "7071234567"
    private val backend = BackendStub()
    /**
     * The same kind object is used for the promotion's offer and for the ticket inserted later, so
     * both name the same dish.
     */
    private val dish = PromoBackend.TicketKind("ABR", "Dish", "d.png")

    @Before
    fun setUp() {
        // The URL returned by start() is published as a system property before any activity is
        // built, so the app's calls reach this stub.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply { options["showAbr"] = "ABR" })
        backend.promo.add(PromoBackend.Promotion("abr_plus", "ABR", "A dish a day", "https://abr.invalid/b.png",
            "<p>Rules</p>", "Almaty", listOf(dish)))
        // The member's city matches the promotion's city "Almaty".
        backend.promo.add(PromoBackend.Member(own, city = "Almaty"))
    }

    @After
    fun tearDown() {
        // Teardown clears global state: Koin and the app first, then the server, and last the
        // property that pointed at it.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun aRefusalShowsItsSheetAndItsButtonLeadsOn() {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        click(home, "ABR")
        await(home) { home.navController.currentDestination?.id == R.id.promotionMainPageFragment }
        // Today's ticket is taken on another phone while this page still offers it.
        LoginFromStart.waitFor { findText(home.window.decorView, "Get a ticket") }
        // The ticket is dated with the stub's own today(), so the stub counts it as today's ticket
        // whatever the device clock says.
        backend.promo.tickets += PromoBackend.Ticket("t1", own, "abr_plus", dish, backend.promo.today(), "CODE1")
        click(home, "Get a ticket")

        await(home) { home.navController.currentDestination?.id == R.id.errorBottomSheetDialog }
        val sheet = sheetNode(home, "You have already got today's ticket")
        // The sheet's button is a Compose node rather than a View, so its OnClick semantics action
        // is invoked directly instead of tapping.
        sheet.config[SemanticsActions.OnClick].action!!.invoke()
        await(home) { home.navController.currentDestination?.id == R.id.myTicketsFragment }
    }

    /** The clickable node of the open sheet that holds [buttonOf]'s button, once the sheet shows [title]. */
    private fun sheetNode(activity: FragmentActivity, title: String, buttonOf: String = "My tickets"): SemanticsNode {
        // This is assigned only inside await's condition. await either returns after the condition
        // holds, which is when found is set, or throws, so the return never reads it unassigned.
        lateinit var found: SemanticsNode
        await(activity) {
            // Dialog fragments are searched in the child managers of each top-level fragment, such
            // as a nav host, and the last one is taken. Until one exists with a live dialog, the
            // condition is false and polling goes on.
            val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogFragment>().lastOrNull()?.dialog ?: return@await false
            // Every Compose root under the dialog's window is searched, and each root's full
            // semantics tree is listed with merged nodes.
            val nodes = roots(dialog.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            // All texts across the sheet are gathered so the title can be found in whichever node
            // holds it.
            val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            // The condition holds only when a clickable node whose text equals buttonOf, case
            // ignored, exists and the title also appears. With the default "My tickets", a sheet
            // that shows the title but no such button keeps polling.
            nodes.firstOrNull { n ->
                SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(buttonOf, ignoreCase = true) }
            }?.takeIf { title in texts }?.also { found = it } != null
        }
        return found
    }

    private fun click(activity: FragmentActivity, text: String) {
        val view = LoginFromStart.waitFor { findText(activity.window.decorView, text) }
        // The looper clock is moved on two seconds before the tap. CourseraAccessTest uses the
        // same wait to get past the options' double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.tap()
        // Runs the tasks the tap posted, such as a navigation.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun await(activity: FragmentActivity, done: () -> Boolean) {
        // 300 rounds give at most 15 s of looper time (300 × 50 ms) and about 6 s of real sleep.
        // The real sleep lets the stub server's and the app's background threads move on between
        // checks.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        // The failure message names the destination that was reached. The cast means only an
        // AuthorizedActivity may be passed.
        throw AssertionError("Not reached: ${(activity as AuthorizedActivity).navController.currentDestination?.displayName}")
    }

    /**
     * Depth-first walk of the view tree that collects each Compose root. It does not descend into
     * a root, since a root is returned as a leaf.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
