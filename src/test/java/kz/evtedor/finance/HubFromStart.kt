package kz.evtedor.finance

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.zalvafen.finance.presentation.main.MainPageContainerFragment
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The finance hub from App's start (a test's `@Config(application = App::class)`): [own]'s account,
 * subscriber and wallet at the stand-in, the launcher, the login, a new PIN and the shell's
 * "showFinance"; then the hub's pages, as a user works them.
 */
class HubFromStart(val own: String = "7001234567") {

    val backend = BackendStub()
    lateinit var hub: MainPageContainerFragment
    lateinit var screen: ComposeScreen
    /** The shell's activity: a test pauses and resumes it as a user leaves for the bank's page in the browser and comes back. */
    lateinit var shell: ActivityController<AuthorizedActivity>
    /** The shell's pages: the hub, then the pages it opens. */
    lateinit var host: NavHostFragment
    val nav: NavController get() = host.navController

    /** Opens the hub with [balance] on the number, once [setUp] has set the stand-in's state. */
    fun open(balance: Double = 2_500.0, setUp: FinanceBackend.() -> Unit = {}) {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
        backend.balances[own] = balance
        backend.finance.add(FinanceBackend.Wallet(own))
        backend.finance.setUp()
        val intent = LoginFromStart.login(own, "secret123")
        intent.putExtra("extraDeeplinkUri", "https://app.example/open?deep_link_value=showFinance")
        shell = Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup()
        host = shell.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        hub = LoginFromStart.waitFor { host.childFragmentManager.primaryNavigationFragment as? MainPageContainerFragment }
        screen = ComposeScreen(shell.get())
        // The header has loaded the balance, which the pages check payments against.
        screen.await { screen.texts().firstOrNull { it.endsWith("₸") } }
    }

    /** The phone turns: the shell is made again in landscape, with the pages it showed. */
    fun turn() {
        RuntimeEnvironment.setQualifiers("+land")
        shell.configurationChange().visible()
        host = shell.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        screen = ComposeScreen(shell.get())
    }

    fun close() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    fun text(id: Int): String = shell.get().getString(id)

    fun awaitPage(id: Int) = screen.await { nav.currentDestination?.id?.takeIf { it == id } }

    fun awaitText(text: String) = screen.await { screen.texts().takeIf { text in it } }

    /** The page [id] once it shows, as its fragment. */
    inline fun <reified T : Fragment> page(id: Int): T {
        awaitPage(id)
        return LoginFromStart.waitFor { (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view != null } }
    }

    /** Clicks the node tagged [tag] (two pages, or a sheet and the page under it, may show the same text). */
    fun clickTag(tag: String) {
        screen.await { screen.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
    }

    /** The bottom sheet shown last (the page under it, and other dialogs, may show the same tags and texts). */
    private val sheet get() = ShadowDialog.getShownDialogs().last { it is BottomSheetDialog && it.isShowing }

    /** The nodes of the bottom sheet shown last. */
    private fun sheetNodes(): List<SemanticsNode> {
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(sheet.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /** Clicks the node tagged [tag] in the bottom sheet shown last. */
    fun clickInSheet(tag: String) {
        sheetNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
        screen.idle()
    }

    /** The bottom sheet shown last holds [parts] (tags or texts) apart, top to bottom, all on the screen, each at least as high as its text's first line (so a part squashed to a few pixels fails); [spaced]: none touches the next. */
    fun assertSheetWhole(vararg parts: String, spaced: Boolean = false) {
        val bounds = parts.map { part ->
            val node = screen.await {
                sheetNodes().firstOrNull { n ->
                    n.config.getOrNull(SemanticsProperties.TestTag) == part || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == part }
                }
            }
            val text = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.first()
            node.boundsInWindow.also { assertTrue("$part is squashed to $it", it.height >= text.getLineBottom(0)) }
        }
        bounds.zipWithNext { above, below -> assertTrue("$above reaches $below", if (spaced) above.bottom < below.top else above.bottom <= below.top) }
        assertTrue("${bounds.last()} is off the screen", bounds.last().bottom <= sheet.window!!.decorView.height)
    }
}
