/*
 * Covers promotion flows reached from home: a partner promotion's main page and free ticket, the
 * operator promotions list in StocksActivity, its join question across a recreation, that screen's
 * back arrow, and the loyalty rewards screen. setUp gives the subscriber two home options and adds
 * one promotion with one ticket kind, plus a member record with the same city. Tests append
 * stocks, options or awards to the stub before logging in. Screens that home starts as separate
 * activities are not launched by Robolectric, so tests take the next started intent from the
 * shadow of the shell and build that activity themselves. Assertions compare the stub's tickets,
 * joined sets and rules with the texts found in the view tree.
 */
package kz.evtedor.promo

import kz.evtedor.tap
import kz.evtedor.findText
import kz.evtedor.visibleTexts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.PromoBackend
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.StocksActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.dialogs.GlobalCustomAlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.impl.rewards.presentation.RewardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Promotions from App's start: a partner promotion's free ticket, found under my tickets, joining an operator promotion, and the loyalty rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PromotionFromStartTest {

    private val own = "7071234567"
    private val backend = BackendStub()
    /**
     * Formats a day the way the screens print dates: the day, the full English month name and a
     * four-digit year.
     */
    private fun date(day: java.time.LocalDate) = day.format(java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy", java.util.Locale.ENGLISH))

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply {
            // The "ABR" option's title is the text the first test taps to reach the promotion's
            // main page.
            options["showAbr"] = "ABR"
            options["showPromotions"] = "Promotions"
        })
        // The promotion's city matches the member's city added next, and its one ticket kind has
        // type "ABR" and name "Dish".
        backend.promo.add(PromoBackend.Promotion("abr_plus", "ABR", "A dish a day", "https://abr.invalid/b.png",
            "<p>Rules</p>", "Almaty", listOf(PromoBackend.TicketKind("ABR", "Dish", "d.png"))))
        // The member record also holds the rewards data that the last test changes through
        // members.getValue(own).
        backend.promo.add(PromoBackend.Member(own, city = "Almaty"))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun takesAFreeTicketAndFindsItUnderMyTickets() {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        click(home, "ABR")
        awaitDestination(home, R.id.promotionMainPageFragment)
        // The option's line under its title, then the ticket's day as a date reads.
        assertTrue(visibleTexts(home.window.decorView).contains("One free ticket a day"))
        click(home, "Get a ticket")
        awaitDestination(home, R.id.ticketInformationFragment)
        // The ticket page is expected to show today's date in the date helper's format.
        LoginFromStart.waitFor { findText(home.window.decorView, date(java.time.LocalDate.now())) }
        // Exactly one ticket for this number, of type "ABR", must have been stored.
        assertEquals(listOf("ABR"), backend.promo.tickets.filter { it.msisdn == own }.map { it.kind.type })

        home.navController.popBackStack()
        // Idling after the pop lets the main page rebuild before its my-tickets container is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.promotion_main_page_my_tickets_container).tap()
        awaitDestination(home, R.id.myTicketsFragment)
        // The wait ends once "Dish", the ticket kind's name, is on screen, and the set of texts is
        // kept for the failure message.
        val shown = LoginFromStart.waitFor { visibleTexts(home.window.decorView).takeIf { "Dish" in it } }
        assertTrue(shown.toString(), "Dish" in shown)
    }

    @Test
    fun joinsAnOperatorPromotion() {
        // A live stock ending in 30 days is added here.
        backend.promo.stocks += PromoBackend.Stock("7", "Summer sale", "June", java.time.LocalDate.now().plusDays(30))
        // A stock that ended 30 days ago is added here, and the list is expected to leave it out.
        backend.promo.stocks += PromoBackend.Stock("6", "Spring sale", "April", java.time.LocalDate.now().minusDays(30))
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        click(home, "Promotions")
        // nextStartedActivity removes the intent from the shadow's queue, so it is read once and
        // reused below.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(StocksActivity::class.java.name, intent.component?.className)
        val stocks = Robolectric.buildActivity(StocksActivity::class.java, intent).setup().get()
        val shown = LoginFromStart.waitFor { visibleTexts(stocks.window.decorView).takeIf { "Summer sale" in it } }
        // Only the live stock may be listed, with an "Until" line giving its end date.
        assertTrue(shown.toString(), "Spring sale" !in shown && "Until ${date(java.time.LocalDate.now().plusDays(30))}" in shown)
        click(stocks, "Take part")
        // Joining is confirmed by the stub recording stock "7" under this number.
        LoginFromStart.waitFor { backend.promo.joined[own]?.takeIf { "7" in it } }
    }

    @Test
    fun aPromotionsQuestionOpenWhenTheScreenTurnsClosesAndIsAskedAgainOnTheTurnedScreen() {
        // A stock with a question makes "Take part" ask before joining.
        backend.promo.stocks += PromoBackend.Stock("7", "Summer sale", "June", java.time.LocalDate.now().plusDays(30), question = "Join Summer sale?")
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        click(home, "Promotions")
        // The controller is kept without get(), so the activity can be recreated below.
        val stocks = Robolectric.buildActivity(StocksActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        click(stocks.get(), "Take part")
        LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, "Join Summer sale?") } }
        // recreate() destroys and rebuilds the activity the way a screen turn does, while the
        // question is still open.
        stocks.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Walks each fragment and, recursively, its child managers, so a dialog fragment at any
        // depth is found.
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        // No question dialog may come back after the rebuild; the test then asks again and
        // confirms with OK.
        assertFalse("the question rebuilt without its promotion", fragments(stocks.get().supportFragmentManager).any { it is GlobalCustomAlertDialog })
        click(stocks.get(), "Take part")
        LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, "OK") } }.tap()
        LoginFromStart.waitFor { backend.promo.joined[own]?.takeIf { "7" in it } }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun promotionsBackArrowReturnsHome() {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        click(home, "Promotions")
        val stocks = Robolectric.buildActivity(StocksActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The arrow is looked up by the app module's leftIconBv id and must be shown before it is
        // tapped.
        val arrow = LoginFromStart.waitFor { stocks.findViewById<View>(kz.evtedor.tele2.R.id.leftIconBv)?.takeIf { it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        arrow.tap()
        LoginFromStart.idle()
        // The arrow's tap is expected to leave StocksActivity finishing, which returns to home.
        assertTrue(stocks.isFinishing)
    }

    @Test
    fun aMemberSeesTheirAwardsAndTheRulesFromHome() {
        // The "Grow with us" option is added before login so home lists it.
        backend.home.subscribers.getValue(own).options["showGrowWithUs"] = "Grow with us"
        backend.promo.members.getValue(own).apply {
            // Two awards, one PAID and one UNPAID, give the "1 of 2 received" line checked below.
            rewardsAvailable = true
            awards += PromoBackend.Award("internet", "1 May", "PAID", "5 GB")
            awards += PromoBackend.Award("internet", "1 June", "UNPAID", "10 GB")
        }
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        click(home, "Grow with us")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RewardActivity::class.java.name, intent.component?.className)
        val rewards = Robolectric.buildActivity(RewardActivity::class.java, intent).setup().get()
        // "10 GB" belongs to the unpaid award, and waiting for it means both awards have been
        // drawn.
        val shown = LoginFromStart.waitFor { visibleTexts(rewards.window.decorView).takeIf { "10 GB" in it } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Your rewards", "1 of 2 received", "5 GB", "1 May")))

        // The info icon opens the rewards details, whose WebView is then read.
        rewards.findViewById<View>(kz.evtedor.tele2.R.id.fragment_reward_available_info_icon).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val page = rewards.findViewById<android.webkit.WebView>(kz.evtedor.tele2.R.id.fragment_reward_details_web_view)
        // The rules must be loaded as data, so the shadow's last loadDataWithBaseURL call is
        // compared with the stub's rules string.
        assertEquals(backend.promo.rewardsRules, shadowOf(page).lastLoadDataWithBaseURL.data)
    }

    /**
     * Turns a timed-out wait into an AssertionError naming where the navigation is and what is on
     * screen.
     */
    private fun awaitDestination(home: AuthorizedActivity, id: Int) = runCatching {
        LoginFromStart.waitFor { home.navController.currentDestination?.id?.takeIf { it == id } }
    }.getOrElse { throw AssertionError("at ${home.navController.currentDestination?.displayName}: ${visibleTexts(home.window.decorView)}") }

    private fun click(activity: android.app.Activity, text: String) {
        val view = LoginFromStart.waitFor { findText(activity.window.decorView, text) }
        // The two-second advance runs delayed posts before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.tap()
        // Idling runs the work the tap posted.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
