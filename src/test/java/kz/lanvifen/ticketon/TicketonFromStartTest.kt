/*
 * Opens event tickets from a logged-in shell against a BackendStub rebuilt for each test. The stub
 * holds an account, a subscriber whose home option showTicketon reads "Tickets", and two cities
 * with one category each. open logs in, waits for the option, lets the main looper run two
 * seconds, taps it and waits for the main destination; the tests then drive ComposeScreen and
 * check navController destinations. A test sets homeCities for the subscriber to give them a city;
 * without an entry the main page asks for one.
 */
package kz.lanvifen.ticketon

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TicketonBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.lanvifen.ticketon.impl.R
import kz.zalvafen.core.ui.compose.mvi.DEBOUNCE_EFFECT_TIMEOUT_MS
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
 * Event tickets from App's start (home's option "showTicketon"): the categories of the subscriber's
 * city, a category's page where the tickets are bought; without a city the page offers to choose one;
 * my orders with their e-tickets; the support's answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TicketonFromStartTest {

    private val own = "7071234567"
    private val concerts = "https://ticketon.kz/almaty/concerts"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "User").apply { options["showTicketon"] = "Tickets" })
        // The concerts URL is the one the category's page is expected to load in its WebView.
        backend.ticketon.cities["almaty"] = TicketonBackend.City("almaty", "Almaty", listOf(TicketonBackend.Category("concerts", "Concerts", "42 events", concerts)))
        backend.ticketon.cities["astana"] = TicketonBackend.City("astana", "Astana", listOf(TicketonBackend.Category("theatre", "Theatre", null, "https://ticketon.kz/astana/theatre")))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun aCategoryOfMyCityOpensItsTicketsPage() {
        // Almaty as the home city makes the main page list its Concerts category.
        backend.ticketon.homeCities[own] = "almaty"
        val (home, screen) = open()
        screen.await { "Concerts" in screen.texts() && "Almaty" in screen.texts() }
        screen.click("Concerts")

        screen.await { home.navController.currentDestination?.id == R.id.ticketonCategoryDetailFragment }
        // await keeps polling until the search returns a WebView rather than null.
        val page = screen.await { webView(home.window.decorView) }
        // Waits until some URL has been loaded before comparing it with the category's link.
        screen.await { shadowOf(page).lastLoadedUrl }
        assertEquals(concerts, shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun withoutACityTheSubscriberChoosesOne() {
        // No homeCities entry is set, so the main page prompts for a city.
        val (home, screen) = open()
        screen.await { "Choose your city" in screen.texts() }
        screen.click("Choose a city")
        screen.await { home.navController.currentDestination?.id == R.id.ticketonCityChooseFragment }
        screen.click("Astana")
        screen.click("Choose")

        screen.await { home.navController.currentDestination?.id == R.id.ticketonMainFragment && "Theatre" in screen.texts() }
    }

    @Test
    fun myOrdersShowTheirETicketsAndTheSupportItsAnswers() {
        backend.ticketon.homeCities[own] = "almaty"
        // Jazz night is three days ahead and has two tickets; Past show below is three days back
        // and is expected to stay off the list.
        backend.ticketon.orders += TicketonBackend.Order("s1", own, "Jazz night", "Arena", java.time.ZonedDateTime.now().plusDays(3), 9000,
            listOf(TicketonBackend.Ticket("t1", "5", "12", "QR-5-12"), TicketonBackend.Ticket("t2", "5", "13", "QR-5-13")))
        backend.ticketon.orders += TicketonBackend.Order("s0", own, "Past show", "Hall", java.time.ZonedDateTime.now().minusDays(3), 3000, emptyList())
        backend.ticketon.faq += Triple("refund", "How do I return a ticket?", "Within 3 days of the event")
        val (home, screen) = open()
        screen.await { "Concerts" in screen.texts() }
        screen.click("My orders")
        screen.await { "Jazz night" in screen.texts() }
        assertEquals(false, "Past show" in screen.texts())
        screen.click("Jazz night")
        // Ticket t1 has row "5" and seat "12", which the page shows as "Row 5, seat 12".
        screen.await { "QR-5-13" in screen.texts() && "Row 5, seat 12" in screen.texts() }

        // Popping one entry leaves the order's page and returns to the screen that holds the
        // Support entry.
        home.navController.popBackStack()
        // A second tab within the debounce time of the first is dropped, as a double tap is.
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        screen.click("Support")
        screen.click("How do I return a ticket?")
        screen.await { "Within 3 days of the event" in screen.texts() }
    }

    private fun open(): Pair<AuthorizedActivity, ComposeScreen> {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        // Polls the home screen until the option labelled by the subscriber's showTicketon text
        // appears.
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Tickets") }
        // Runs the main-looper tasks due within the next two seconds before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        option.tap()
        val screen = ComposeScreen(home)
        screen.await { home.navController.currentDestination?.id == R.id.ticketonMainFragment }
        return home to screen
    }

    /**
     * Returns the first WebView in depth-first order, or null if the tree has none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
