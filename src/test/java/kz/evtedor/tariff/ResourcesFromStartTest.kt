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
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory.GiftHistoryActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.GiveResourcesActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.ReceivedResourcesActivity
import org.junit.Assert.assertNull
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
        backend.balances[own] = 1000.0
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim", tariffName = "Black").apply {
            options += mapOf("showOneTimeInternetPackage" to "One-time internet", "showShareResources" to "Give gigabytes",
                "showReceivedResourcesData" to "Received gigabytes")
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun theOneTimeInternetPageShowsWhatIsLeftOfEachPackage() {
        backend.tariff.services["I5"] = TariffBackend.Service("I5", "Internet 5 GB", TariffBackend.ONE_TIME, 500, volume = 5)
        backend.tariff.services["I1"] = TariffBackend.Service("I1", "Internet 1 GB", TariffBackend.ONE_TIME, 150, volume = 1)
        backend.tariff.add(TariffBackend.Subscriber(own, services = linkedSetOf("I5", "I1")).apply {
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
        backend.tariff.gifts += TariffBackend.Gift("g1", own, friend, "GBS", 2, date = now)
        backend.tariff.gifts += TariffBackend.Gift("g2", friend, own, "MINS", 30, date = now.minusDays(10))
        backend.tariff.gifts += TariffBackend.Gift("g3", friend, own, "GBS", 7, date = now.minusDays(40))
        val give = Robolectric.buildActivity(GiveResourcesActivity::class.java, fromHome("Give gigabytes")).setup().get()
        LoginFromStart.waitFor { findText(give.window.decorView, "You have 10 GB to give") }
        assertEquals("Give", give.findViewById<TextView>(R.id.giveResourcesButton).text.toString())
        LoginFromStart.waitFor { findText(give.window.decorView, "Gift history") }.performClick()
        val opened = shadowOf(give).nextStartedActivity
        assertEquals(GiftHistoryActivity::class.java.name, opened.component?.className)
        val history = Robolectric.buildActivity(GiftHistoryActivity::class.java, opened).setup().get()
        LoginFromStart.waitFor { findText(history.window.decorView, "Sent to $friend") }
        assertNull(findText(history.window.decorView, "30 minutes"))
        history.findViewById<TabLayout>(R.id.giftHistoryTabs).getTabAt(2)!!.select()
        LoginFromStart.waitFor { findText(history.window.decorView, "30 minutes") }
        assertNull(findText(history.window.decorView, "7 GB"))
    }

    @Test
    fun theGigabytesReceivedAreListedAndOneIsProlongedThroughItsSheet() {
        backend.tariff.add(TariffBackend.Subscriber(own))
        backend.tariff.gifts += TariffBackend.Gift("g1", friend, own, "GBS", 2)
        backend.tariff.gifts += TariffBackend.Gift("g2", "7770001122", own, "GBS", 3)
        backend.tariff.gifts += TariffBackend.Gift("g3", friend, own, "MINS", 50)
        val screen = Robolectric.buildActivity(ReceivedResourcesActivity::class.java, fromHome("Received gigabytes")).setup().get()
        LoginFromStart.waitFor { findText(screen.window.decorView, "2 GB · $friend") }
        val second = LoginFromStart.waitFor { findText(screen.window.decorView, "3 GB · 7770001122") }
        assertNull(findText(screen.window.decorView, "50 minutes · $friend"))
        generateSequence(second) { it.parent as? View }.first(View::hasOnClickListeners).performClick()
        val sheet = LoginFromStart.waitFor { (ShadowDialog.getLatestDialog() as? Dialog)?.window?.decorView?.takeIf { findText(it, "3 GB from 7770001122") != null } }
        (findText(sheet, "3 GB from 7770001122")!!.parent as View).findViewById<View>(R.id.prolongationGiftButton).performClick()
        LoginFromStart.waitFor { backend.tariff.gifts.single { it.id == "g2" }.prolonged.takeIf { it } }
        assertEquals((1000 - TariffBackend.PROLONG_PRICE).toDouble(), backend.balances[own])
        val until = java.time.LocalDate.now().plusDays(60).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        LoginFromStart.waitFor { findText(screen.window.decorView, "Valid until $until") }
    }
}
