/*
 * Drives the "Child on map" feature from login for two roles, each run as a separate account
 * against the stub backend. open logs a number in, taps home's "Child on map" option after the
 * two-second guard wait, waits for the welcome destination, and returns the activity together with
 * a ComposeScreen for the Compose steps. The parent test fills the invite form and reads the group
 * member the stub stored. The child test starts from an invite already stored with its SMS code. A
 * wrong code leaves the invite's status unchanged and shows "Wrong code", and the right code turns
 * the status into "CHILD".
 */
package kz.lanvifen.childonmap

import java.time.LocalDate
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.lanvifen.childonmap.impl.R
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

/** Child on map from App's start (home's option): a parent invites a child; the child accepts with the SMS code, a wrong one refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChildOnMapFromStartTest {

    private val parent = "7071234567"
    private val child = "7015556677"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        // Both numbers get the same password and option, so open works for either role.
        listOf(parent, child).forEach { number ->
            backend.auth.addAccount(number, "secret123")
            backend.home.add(HomeBackend.Subscriber(number, name = "User").apply { options["showChildMap"] = "Child on map" })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun aParentInvitesAChild() {
        val (home, screen) = open(parent)
        screen.click("Invite a family member")
        screen.await { home.navController.currentDestination?.id == R.id.formFragment }
        // The birthday is typed as the digits 01022015, day 01, month 02, year 2015, which is why
        // it is checked below as 2015-02-01.
        screen.type("Alua", "01022015", child)
        screen.click("Continue")

        screen.await { home.navController.currentDestination?.id == R.id.childOnMapResultFragment }
        // single() fails the test if the form stored no invite or more than one.
        val invited = backend.lifestyle.groupMembers.single()
        assertEquals(listOf(parent, child, "Alua", "INVITE_SEND"), listOf(invited.parent, invited.msisdn, invited.name, invited.status))
        assertEquals(LocalDate.of(2015, 2, 1), invited.birthday)
    }

    @Test
    fun theChildAcceptsWithTheSmsCode() {
        // The invite is seeded as already sent, with "4321" as its last value, which is the code
        // typed later to accept it.
        backend.lifestyle.groupMembers += LifestyleBackend.GroupMember(1, parent, child, "Alua", LocalDate.of(2015, 2, 1), "INVITE_SEND", "4321")
        val (home, screen) = open(child)
        screen.click("Continue")
        screen.await { home.navController.currentDestination?.id == R.id.smsFragment }

        // "1234" is not the seeded code, so the screen must refuse it and the stored status must
        // stay "INVITE_SEND".
        screen.type("1234")
        screen.click("Continue")
        screen.await { "Wrong code" in screen.texts() }
        assertEquals("INVITE_SEND", backend.lifestyle.groupMembers.single().status)

        screen.type("4321")
        screen.click("Continue")
        screen.await { home.navController.currentDestination?.id == R.id.childOnMapResultFragment }
        assertEquals("CHILD", backend.lifestyle.groupMembers.single().status)
    }

    private fun open(number: String): Pair<AuthorizedActivity, ComposeScreen> {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(number, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Child on map") }
        // Moves the looper clock on two seconds before the tap, the same wait the other
        // start-to-end tests make before tapping a home option.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        option.tap()
        val screen = ComposeScreen(home)
        screen.await { home.navController.currentDestination?.id == R.id.welcomeFragment }
        return home to screen
    }
}
