/*
 * Drives the partner-events flow from a logged-in AuthorizedActivity: home's "Events" option opens
 * the events page, requesting an offer's code leads to a ticket page, and the stub's ticket list
 * supplies the code the screens should show. setUp registers the account, a home subscriber whose
 * options turn on the events entry, and one event holding a single offer with one code left. Tests
 * change the offer, the event or the options before opening. Navigation is checked by destination
 * id on the activity's NavController, and the click and awaitDestination helpers handle the
 * waiting, the main looper and a failure message listing the visible texts.
 */
package kz.evtedor.promo

import kz.evtedor.findText
import kz.evtedor.tap
import kz.evtedor.visibleTexts
import android.os.Looper
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.EventsBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Partner events from App's start: home's option opens the event, a promo code is requested and found under my tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EventsFromStartTest {

    private val own = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        // The "showEvents" option carries the title "Events", which is the text openEvents taps.
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply { options["showEvents"] = "Events" })
        // The one offer has left = 1, so one request can succeed; the refusal test lowers it to 0.
        backend.events.event = EventsBackend.Event("Jazz week", "Partner concerts", "https://jazz.invalid/j.png", "Five nights of jazz",
            listOf("Who" to "Subscribers of the operator"), listOf(EventsBackend.Offer("JAZZ", "Concert pass", "A free pass", "Get a code", left = 1)))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun requestsAPromoCodeAndSeesItUnderMyTickets() {
        val home = openEvents()
        click(home, "Get a code")
        awaitDestination(home, R.id.ticketDetailFragment)
        // single fails unless exactly one ticket exists for this number, so it also checks that
        // one request made one ticket.
        val code = backend.events.tickets.single { it.msisdn == own }.promoCode
        // The expected validity is today plus 30 days, written as the day, the full English month
        // name and a four-digit year.
        val until = java.time.LocalDate.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy", java.util.Locale.ENGLISH))
        assertTrue(visibleTexts(home.window.decorView).containsAll(listOf(code, "Valid until $until")))

        // Popping the ticket page returns to the events page, where the "My tickets" entry is
        // tapped.
        home.navController.popBackStack()
        click(home, "My tickets")
        awaitDestination(home, R.id.myTicketFragment)
        assertTrue(visibleTexts(home.window.decorView).containsAll(listOf("Concert pass", code)))
    }

    @Test
    fun homesMyTicketsShowTheTicketsTheNumberGot() {
        // A second home option titled "My event tickets" gives home its own way to the tickets,
        // which is tapped after returning to home.
        backend.home.subscribers.getValue(own).options["showTickets"] = "My event tickets"
        val home = openEvents()
        click(home, "Get a code")
        awaitDestination(home, R.id.ticketDetailFragment)
        val code = backend.events.tickets.single { it.msisdn == own }.promoCode

        // With inclusive false, every page above mainFragment is popped and home itself stays on
        // the stack.
        home.navController.popBackStack(kz.evtedor.tele2.R.id.mainFragment, false)
        click(home, "My event tickets")
        awaitDestination(home, kz.evtedor.tele2.R.id.homeMyTicketFragment)
        assertTrue(visibleTexts(home.window.decorView).containsAll(listOf("My tickets", "Concert pass", code)))
    }

    @Test
    fun aRefusedRequestShowsWhyAndTheButtonGoesBack() {
        // With no codes left the stub refuses the request, so the error page is expected and no
        // ticket may be stored.
        backend.events.event!!.offers.single().left = 0
        val home = openEvents()
        click(home, "Get a code")
        awaitDestination(home, R.id.errorTicketFragment)
        assertTrue(visibleTexts(home.window.decorView).contains("No tickets left"))
        click(home, "OK")
        awaitDestination(home, R.id.mainEventsFragment)
        // The refusal must leave the stub's ticket list empty.
        assertEquals(0, backend.events.tickets.size)
    }

    @Test
    fun withNoEventOnHomeShowsTheRefusalSheet() {
        // With no event at all, tapping "Events" is expected to open the bottom sheet instead of
        // the events page.
        backend.events.event = null
        // login returns the intent the authorized shell is built from, so the activity starts
        // already signed in.
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        click(home, "Events")
        awaitDestination(home, R.id.mainBottomSheetFragment)
    }

    private fun openEvents(): AuthorizedActivity {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        click(home, "Events")
        awaitDestination(home, R.id.mainEventsFragment)
        // Waiting for the event's title makes sure the page has its data before a test taps
        // anything on it.
        LoginFromStart.waitFor { findText(home.window.decorView, "Jazz week") }
        return home
    }

    /**
     * runCatching turns a timed-out wait into an AssertionError naming the current destination and
     * every visible text, which shows where the navigation stopped.
     */
    private fun awaitDestination(home: AuthorizedActivity, id: Int) = runCatching {
        LoginFromStart.waitFor { home.navController.currentDestination?.id?.takeIf { it == id } }
    }.getOrElse { throw AssertionError("at ${home.navController.currentDestination?.displayName}: ${visibleTexts(home.window.decorView)}") }

    private fun click(activity: android.app.Activity, text: String) {
        val view = LoginFromStart.waitFor { findText(activity.window.decorView, text) }
        // Advancing the main looper by two seconds runs work posted with up to that delay before
        // the tap lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.tap()
        // Idling afterwards runs what the tap posted, such as the navigation it starts.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
