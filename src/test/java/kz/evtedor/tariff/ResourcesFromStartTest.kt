/*
 * Exercises the tariff's resource screens from login. Home options open one-time internet, gift
 * giving and its history, and received gifts with prolongation, and the tariff page and home open
 * the minutes-and-gigabytes sheets. setUp seeds BackendStub with an account, a balance and home
 * options whose keys map to the titles home shows; each test adds the tariff data it needs,
 * reaches its screen through fromHome or a home sheet, and checks both the texts shown and the
 * backend's records. The Compose sheets are driven through ComposeScreen with move, which sets the
 * first slider, and press, which clicks the tagged main button.
 */
package kz.evtedor.tariff

import android.content.Intent
import android.os.Looper
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory.GiftHistoryActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.GiveResourcesActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.ReceivedResourcesActivity
import org.junit.Assert.assertNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffDetail.TariffDetailActivity
import kz.lanvifen.ComposeScreen
import org.robolectric.shadows.ShadowDialog
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.oneTimeInternetDetail.OneTimeInternetDetailActivity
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

/** The tariff's resources from App's start: one-time internet, gifts given and received, the exchange. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ResourcesFromStartTest {

    private val own = "7071234567"
    private val friend = "7077654321"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        // The prolongation test subtracts PROLONG_PRICE from this 1000.
        backend.balances[own] = 1000.0
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply {
            // Each option key is paired with the title the tests look for on home.
            options += mapOf("showOneTimeInternetPackage" to "One-time internet", "showShareResources" to "Give gigabytes",
                "showReceivedResourcesData" to "Received gigabytes", "showMyTariff" to "My tariff", "adjustTariff" to "Set up my tariff", "applyResources" to "Build my tariff")
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /** Logs in, taps home's option [title] and gives the screen it starts. */
    private fun fromHome(title: String): Intent {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, title) }
        // The looper's clock is moved on 2 seconds before the tap and idled after it, so the
        // screen the option starts is recorded on home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the started intent rather than opening it; the caller builds the
        // activity from it, and it is null if nothing started.
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun theOneTimeInternetPageShowsWhatIsLeftOfEachPackage() {
        // I5 offers 5 GB and I1 offers 1 GB, both one-time.
        backend.tariff.services["I5"] = TariffBackend.Service("I5", "Internet 5 GB", TariffBackend.ONE_TIME, 500, volume = 5)
        backend.tariff.services["I1"] = TariffBackend.Service("I1", "Internet 1 GB", TariffBackend.ONE_TIME, 150, volume = 1)
        backend.tariff.add(TariffBackend.Subscriber(own, services = linkedSetOf("I5", "I1")).apply {
            // Only I5 gets a package, with 3.5 GB left and an expiry the page prints as
            // dd.MM.yyyy; I1 has no entry and the page shows its full 1 GB of 1 GB.
            packages["I5"] = TariffBackend.Package(3.5, java.time.LocalDate.of(2030, 1, 31))
        })
        val intent = fromHome("One-time internet")
        assertEquals(OneTimeInternetDetailActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(OneTimeInternetDetailActivity::class.java, intent).setup().get()
        LoginFromStart.waitFor { findText(screen.window.decorView, "Left: 3.5 GB of 5 GB") }
        LoginFromStart.waitFor { findText(screen.window.decorView, "Valid until 31.01.2030") }
        LoginFromStart.waitFor { findText(screen.window.decorView, "Left: 1 GB of 1 GB") }
    }

    @Test
    fun theGiveScreenShowsTheDonorsTextsAndItsLinkLeadsToTheHistoryOfThePeriodChosen() {
        backend.tariff.add(TariffBackend.Subscriber(own, gigabytes = 10))
        backend.tariff.add(TariffBackend.Subscriber(friend))
        val now = java.time.LocalDateTime.now()
        // Three gifts: one sent now, one received 10 days back and one received 40 days back.
        backend.tariff.gifts += TariffBackend.Gift("g1", own, friend, "GBS", 2, date = now)
        backend.tariff.gifts += TariffBackend.Gift("g2", friend, own, "MINS", 30, date = now.minusDays(10))
        backend.tariff.gifts += TariffBackend.Gift("g3", friend, own, "GBS", 7, date = now.minusDays(40))
        val give = Robolectric.buildActivity(GiveResourcesActivity::class.java, fromHome("Give gigabytes")).setup().get()
        LoginFromStart.waitFor { findText(give.window.decorView, "You have 10 GB to give") }
        assertEquals("Give", give.findViewById<TextView>(R.id.giveResourcesButton).text.toString())
        LoginFromStart.waitFor { findText(give.window.decorView, "Gift history") }.tap()
        val opened = shadowOf(give).nextStartedActivity
        assertEquals(GiftHistoryActivity::class.java.name, opened.component?.className)
        val history = Robolectric.buildActivity(GiftHistoryActivity::class.java, opened).setup().get()
        // The first history view shows the gift sent now but not the one from 10 days back.
        LoginFromStart.waitFor { findText(history.window.decorView, "Sent to $friend") }
        assertNull(findText(history.window.decorView, "30 minutes"))
        // The tab at index 2 brings in the 10-day gift but still not the 40-day one.
        history.findViewById<TabLayout>(R.id.giftHistoryTabs).getTabAt(2)!!.select()
        LoginFromStart.waitFor { findText(history.window.decorView, "30 minutes") }
        assertNull(findText(history.window.decorView, "7 GB"))
    }

    @Test
    fun theGigabytesReceivedAreListedAndOneIsProlongedThroughItsSheet() {
        backend.tariff.add(TariffBackend.Subscriber(own))
        backend.tariff.gifts += TariffBackend.Gift("g1", friend, own, "GBS", 2)
        backend.tariff.gifts += TariffBackend.Gift("g2", "7770001122", own, "GBS", 3)
        // Two gigabyte gifts from different senders are listed, while the minutes gift is not.
        backend.tariff.gifts += TariffBackend.Gift("g3", friend, own, "MINS", 50)
        val screen = Robolectric.buildActivity(ReceivedResourcesActivity::class.java, fromHome("Received gigabytes")).setup().get()
        LoginFromStart.waitFor { findText(screen.window.decorView, "2 GB · $friend") }
        val second = LoginFromStart.waitFor { findText(screen.window.decorView, "3 GB · 7770001122") }
        assertNull(findText(screen.window.decorView, "50 minutes · $friend"))
        // Walks up from the row's text to the nearest ancestor with a click listener, which opens
        // the gift's sheet.
        generateSequence(second) { it.parent as? View }.first(View::hasOnClickListeners).tap()
        // The sheet is the latest dialog whose view holds the gift's text; the block yields null
        // until one does.
        val sheet = LoginFromStart.waitFor { (ShadowDialog.getLatestDialog() as? Dialog)?.window?.decorView?.takeIf { findText(it, "3 GB from 7770001122") != null } }
        (findText(sheet, "3 GB from 7770001122")!!.parent as View).findViewById<View>(R.id.prolongationGiftButton).tap()
        // Prolonging marks g2 in the backend and charges PROLONG_PRICE, so the balance of 1000
        // falls by that price.
        LoginFromStart.waitFor { backend.tariff.gifts.single { it.id == "g2" }.prolonged.takeIf { it } }
        assertEquals((1000 - TariffBackend.PROLONG_PRICE).toDouble(), backend.balances[own])
        // The new validity is 60 days from today, formatted as dd.MM.yyyy.
        val until = java.time.LocalDate.now().plusDays(60).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        LoginFromStart.waitFor { findText(screen.window.decorView, "Valid until $until") }
    }

    /** Moves the resource sheet's first thumb (the gigabytes' end) to [units]. */
    private fun ComposeScreen.move(units: Float) {
        // The first node with a SetProgress action is taken as the gigabyte thumb, and the value
        // is passed through unchanged.
        val thumb = await { nodes().firstOrNull { SemanticsActions.SetProgress in it.config } }
        thumb.config[SemanticsActions.SetProgress].action!!.invoke(units)
        idle()
    }

    /** Presses the resource sheet's main button. */
    private fun ComposeScreen.press() {
        // A node needs both the test tag and a click action; a tagged node without a click action
        // is skipped.
        await { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "resourcesExchangeMainButton" && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun minutesAreExchangedForGigabytesOnMyTariffsSheetAndThePageShowsTheNewAmounts() {
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        // The subscriber holds 250 minutes and 3 GB, which differs from the tariff's 200 minutes
        // and 20 GB.
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1", minutes = 250, gigabytes = 3))
        val page = Robolectric.buildActivity(TariffDetailActivity::class.java, fromHome("My tariff")).setup().get()
        LoginFromStart.waitFor { findText(page.window.decorView, "250 min, 3 GB") }
        val row = LoginFromStart.waitFor { findText(page.window.decorView, "Exchange minutes and gigabytes") }
        generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap()
        val sheet = ComposeScreen(page)
        sheet.await { sheet.texts().takeIf { "3 GB" in it && "250 min" in it } }
        // Moving from 3 to 4 GB costs 100 minutes, so 250 becomes 150 on the sheet and then in the
        // backend.
        sheet.move(4f)
        sheet.await { sheet.texts().takeIf { "4 GB" in it && "150 min" in it } }
        sheet.press()
        // The block yields null until the backend holds 4 GB, after which the minutes are checked.
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).takeIf { it.gigabytes == 4 } }
        assertEquals(150, backend.tariff.subscribers.getValue(own).minutes)
        LoginFromStart.waitFor { findText(page.window.decorView, "150 min, 4 GB") }
    }

    @Test
    fun homesOptionSetsUpTheTariffsMonthlyAmounts() {
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 500, gigabytes = 10)
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1", minutes = 500, gigabytes = 10))
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Set up my tariff") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        val sheet = ComposeScreen(home)
        // The sheet starts from the tariff's 10 GB and 500 minutes, with 0 SMS.
        sheet.await { sheet.texts().takeIf { "10 GB" in it && "500 min" in it && "0 SMS" in it } }
        // 13 GB is 3 GB more, and at 100 minutes each that leaves 500 - 300 = 200 minutes.
        sheet.move(13f)
        sheet.press()
        // setUp stays null until the backend records the choice, so waitFor polls until then.
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).setUp }
        // The pair is stored both as setUp and as the subscriber's current amounts.
        assertEquals(200 to 13, backend.tariff.subscribers.getValue(own).setUp)
        assertEquals(200 to 13, backend.tariff.subscribers.getValue(own).let { it.minutes to it.gigabytes })
    }

    @Test
    fun homesOptionSwitchesTheTariffToTheAmountsPickedAndTheSurveyFollows() {
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 500, gigabytes = 10)
        // The subscriber holds 20 minutes and 1 GB, but the sheet below starts from the tariff's
        // 10 GB and 500 minutes.
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1", minutes = 20, gigabytes = 1))
        // A survey form under change_tariff_success; its title appearing on home shows the survey
        // followed the change.
        backend.csi.forms["change_tariff_success"] = kz.evtedor.backend.CsiBackend.Form(7, "How was the change?", "", 5, "Send", "Your score")
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Build my tariff") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        val sheet = ComposeScreen(home)
        sheet.await { sheet.texts().takeIf { "10 GB" in it && "500 min" in it } }
        // 8 GB gives up 2 GB of the tariff's 10, which adds 200 minutes to its 500, for 700.
        sheet.move(8f)
        sheet.press()
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).setUp }
        assertEquals(700 to 8, backend.tariff.subscribers.getValue(own).let { it.minutes to it.gigabytes })
        LoginFromStart.waitFor { findText(home.window.decorView, "How was the change?") }
    }
}
