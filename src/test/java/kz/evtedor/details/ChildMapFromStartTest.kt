/*
 * Logs a parent in from the launcher, with home's child-map option enabled and one child in the
 * parent's lifestyle group, then taps through to the child's page. The home option is a classic
 * view found by its text, while the map screens are compose and are read through ComposeScreen by
 * their texts. Navigation is checked on the shell's navController, and each test's backend is
 * reset in tearDown like the other start-to-shell tests.
 */
package kz.evtedor.details

import java.time.LocalDate
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Child on map from App's start (home's option): a tap on a joined child opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChildMapFromStartTest {

    private val parent = "7071234567"
    private val child = "7015556677"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(parent, "secret123")
        backend.home.add(HomeBackend.Subscriber(parent, name = "User").apply { options["showChildMap"] = "Child on map" })
        // The member links the parent's number to the child's number as CHILD. The page later
        // shows that number formatted and the birth date in English.
        backend.lifestyle.groupMembers += LifestyleBackend.GroupMember(1, parent, child, "Alua", LocalDate.of(2015, 2, 1), "CHILD", "4321")
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun aJoinedChildsPageShowsAndOffersItsRemoval() {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(parent, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Child on map") }
        // The main clock moves on two seconds, past the app's double-tap guard, before the tap, as
        // clickText does.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        option.tap()
        val screen = ComposeScreen(home)
        screen.click("Alua")
        // A tap on the name opens mapFragment, and the removal entry then opens
        // childOnMapBottomSheet.
        screen.await { home.navController.currentDestination?.id == R.id.mapFragment }
        screen.await { screen.texts().containsAll(listOf("Alua", "+7 (701) 555 66 77", "Born on 1 February 2015")) }
        screen.click("Remove from the group")
        screen.await { home.navController.currentDestination?.id == R.id.childOnMapBottomSheet }
    }
}
