package kz.lanvifen.doma

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.DomaBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.lanvifen.doma.impl.R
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

/**
 * Home internet from App's start (home's option "showTele2Home"): a subscriber builds the tariff and
 * creates the group around a router, paying this month's part (refused without the money); the lead
 * invites a recipient and removes one in the sheet; an invited recipient accepts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DomaFromStartTest {

    private val lead = "7071234567"
    private val router = "7001112233"
    private val recipient = "7015556677"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        listOf(lead, recipient).forEach { number ->
            backend.auth.addAccount(number, "secret123")
            // The "showTele2Home" option gives the home screen the "Home internet" entry that open
            // looks for.
            backend.home.add(HomeBackend.Subscriber(number, name = "User").apply { options["showTele2Home"] = "Home internet" })
        }
    }

    @After
    fun tearDown() {
        // Koin and the app's state are dropped first, then the server is shut down and the
        // property cleared, so the next test starts from nothing.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun aSubscriberBuildsTheTariffAndCreatesTheGroup() {
        // The balance of 20000 is enough for this month's part of the 6500 tariff built below.
        backend.balances[lead] = 20_000.0
        val (home, screen) = open(lead)
        screen.click("Connect home internet")
        screen.type(router)
        screen.click("Continue")
        screen.await { home.navController.currentDestination?.id == R.id.tariffConstructorFragment }
        screen.click("SIM S")
        // Choosing SIM S shows 5000 a month, and adding TV raises it to 6500; the await between
        // the clicks keeps the second click from racing the first recalculation.
        screen.await { "5000 a month" in screen.texts() }
        screen.click("TV")
        screen.await { "6500 a month" in screen.texts() }
        screen.click("Connect")

        clickInSheet(home, screen, "Connect")
        screen.await { home.navController.currentDestination?.id == R.id.groupDetailsFragment && "Home internet is connected" in screen.texts() }
        val group = backend.doma.groups.getValue(lead)
        // The group records the router number, SIM type "S" and the single service "TV".
        assertEquals(listOf(router, "S", listOf("TV")), listOf(group.router, group.simType, group.services))
        assertEquals(20_000.0 - backend.doma.current(6500), backend.balances[lead])
    }

    @Test
    fun withoutTheMoneyTheGroupIsNotCreated() {
        // A balance of 10 is below the charge, so the connection is refused.
        backend.balances[lead] = 10.0
        val (home, screen) = open(lead)
        screen.click("Connect home internet")
        screen.type(router)
        screen.click("Continue")
        // With no SIM or service chosen, the constructor already shows 6000 a month.
        screen.await { "6000 a month" in screen.texts() }
        screen.click("Connect")

        clickInSheet(home, screen, "Connect")
        screen.await { home.navController.currentDestination?.id == R.id.domaResultFragment && "Not enough money" in screen.texts() }
        assertEquals(emptyMap<String, DomaBackend.Group>(), backend.doma.groups)
        assertEquals(10.0, backend.balances[lead])
    }

    @Test
    fun theLeadInvitesARecipient() {
        // The lead already owns a group with router, SIM type "L", no services and no members, so
        // the group screen opens directly.
        backend.doma.groups[lead] = DomaBackend.Group(lead, router, "L", emptyList())
        val (_, leadScreen) = open(lead)
        leadScreen.click("Members")
        leadScreen.click("Add recipient")
        leadScreen.type(recipient)
        leadScreen.click("Add")
        leadScreen.await { "The invitation is sent" in leadScreen.texts() && recipient in leadScreen.texts() }
        // An invitation is recorded as the recipient's number mapped to "INVITED".
        assertEquals(mapOf(recipient to "INVITED"), backend.doma.groups.getValue(lead).members)
    }

    @Test
    fun theLeadRemovesARecipientInTheSheet() {
        // A mutable map, so the removal can drop the recipient from it.
        backend.doma.groups[lead] = DomaBackend.Group(lead, router, "L", emptyList(), linkedMapOf(recipient to "CONNECTED"))
        val (home, screen) = open(lead)
        screen.click("Members")
        // Tapping the recipient's number opens the bottom sheet with the Remove button.
        screen.click(recipient)

        clickInSheet(home, screen, "Remove")
        screen.await { home.navController.currentDestination?.id == R.id.groupDetailsFragment && "The recipient is removed" in screen.texts() }
        assertEquals(emptyMap<String, String>(), backend.doma.groups.getValue(lead).members)
    }

    @Test
    fun anInvitedRecipientAccepts() {
        backend.doma.groups[lead] = DomaBackend.Group(lead, router, "L", emptyList(), linkedMapOf(recipient to "INVITED"))
        // Opening as the recipient, the pending "INVITED" entry offers Accept; accepting turns it
        // into "CONNECTED".
        val (_, screen) = open(recipient)
        screen.click("Accept")
        screen.await { "You joined the group" in screen.texts() }
        assertEquals(mapOf(recipient to "CONNECTED"), backend.doma.groups.getValue(lead).members)
    }

    /**
     * Builds the logged-in activity for the number and waits for the "Home internet" entry. Before
     * tapping, it advances the main looper by two seconds of clock, as ForYouFromStartTest does to
     * get past the options' double-tap guard. It returns once the group details destination is
     * current.
     */
    private fun open(number: String): Pair<AuthorizedActivity, ComposeScreen> {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(number, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Home internet") }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        option.tap()
        val screen = ComposeScreen(home)
        screen.await { home.navController.currentDestination?.id == R.id.groupDetailsFragment }
        return home to screen
    }

    /** Clicks the button showing [text] in the open bottom sheet (a dialog, outside the activity's window). */
    private fun clickInSheet(home: AuthorizedActivity, screen: ComposeScreen, text: String) {
        screen.await { home.navController.currentDestination?.id == R.id.domaBottomSheet }
        // Returning null keeps await polling until a DialogFragment with a created dialog exists.
        // The last one found is used. Its first node that has OnClick and a text equal to the
        // label, ignoring case, is clicked by invoking its action directly.
        screen.await<SemanticsNode> {
            // The sheet is looked for one level down, among the child fragments of the activity's
            // fragments.
            val dialog = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogFragment>().lastOrNull()?.dialog ?: return@await null
            roots(dialog.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.firstOrNull { n ->
                SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) }
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the main looper so the click's navigation and calls take effect before the caller
        // awaits again.
        screen.idle()
    }

    /**
     * Collects every Compose root in a view tree depth-first, without descending into a root once
     * one is found.
     */
    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
