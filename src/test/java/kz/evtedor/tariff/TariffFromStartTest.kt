/*
 * Walks the tariff area's screens under Robolectric against a BackendStub, starting each from a
 * logged-in home whose options map turns on seven home entries by title. setUp seeds only the
 * account, a balance of 1250 and those options; each test adds the tariffs, services, countries or
 * other subscribers it needs and often sets its own balance. fromHome taps an option and gives
 * back the intent Robolectric recorded, which the test builds into the next activity by hand;
 * tariffAbroad and roamingPacks chain the same steps for the path abroad. Checks pair what the
 * screens show with the stub's records and balances.
 */
package kz.evtedor.tariff

import kz.evtedor.tap
import kz.evtedor.findText
import kz.evtedor.clickText
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.widgets.ResourceDropDownEditTextView
import android.app.AlertDialog
import android.content.DialogInterface
import br.com.sapereaude.maskedEditText.MaskedEditText
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.RoamingActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.country.CountriesBottomSheetFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.services.RoamingServicesBottomDialogFragment
import androidx.fragment.app.DialogFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPacketActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.ReceivedResourcesActivity
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.GiveResourcesActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.invitationsToGroup.GroupDiscountsInvitationsActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.MyServicesActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff.ChangeTariffActivity
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffDetail.TariffDetailActivity
import androidx.appcompat.widget.SwitchCompat
import kz.evtedor.backend.PaymentBackend
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.TrustPaymentActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.BalanceRefillActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffInRoaming.MyTariffInRoamingActivity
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

/** The tariff area's screens, reached from App's start: launcher, login, a new PIN, then home's options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TariffFromStartTest {

    /**
     * The same number logs in and keys every map of the stub.
     */
    private val own = "7071234567"
    private val backend = BackendStub()
    /** Home's options: action to title. */
    private val options = mapOf(
        "showServices" to "My services", "showChangeTariff" to "Change tariff", "showShareResources" to "Give gigabytes",
        "showMyTariff" to "My tariff", "showDailyPackage" to "Daily package", "showReceivedResourcesData" to "Received gigabytes",
        "showRoaming" to "Roaming",
    )

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        // Tests that check a charge set their own balance before building a screen.
        backend.balances[own] = 1250.0
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply {
            // Qualified because inside apply the bare name is the subscriber's own options map,
            // which would be added to itself.
            options += this@TariffFromStartTest.options
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        // Drops the app so the next test logs in from the start again.
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /** Logs in, taps home's option [title] and gives the screen it starts. */
    private fun fromHome(title: String): Intent =
        fromHome(Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get(), title)

    /**
     * Waits for the option, runs two seconds of the main looper's clock, taps and idles so the
     * start is recorded; nextStartedActivity takes that intent off the shadow's list, so a second
     * read gives the next start or null.
     */
    private fun fromHome(home: AuthorizedActivity, title: String): Intent {
        val option = LoginFromStart.waitFor { findText(home.window.decorView, title) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun myTariffShowsItsResourcesOpensItsConditionsAndReconnects() {
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        backend.balances[own] = 1000.0
        // Suspended, with its own remains of 5 minutes and 1 GB, not the tariff's 200 and 20.
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1", suspended = true, minutes = 5, gigabytes = 1))
        val screen = Robolectric.buildActivity(TariffDetailActivity::class.java, fromHome("My tariff")).setup().get()
        LoginFromStart.waitFor { findText(screen.window.decorView, "5 min, 1 GB") }
        LoginFromStart.waitFor { findText(screen.window.decorView, "Reconnect") }.tap()
        // Reconnecting asks first; the positive button agrees.
        LoginFromStart.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).takeIf { !it.suspended } }
        // Reconnecting charges the tariff's price: 1000 - 300 = 700.
        assertEquals(700.0, backend.balances[own])
        // No wait here: the row was shown already, and !! fails the test at once if it is not.
        findText(screen.window.decorView, "Tariff conditions")!!
            .let { row -> generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap() }
        shadowOf(Looper.getMainLooper()).idle()
        val host = screen.supportFragmentManager.findFragmentById(R.id.tariffDetailFragment) as NavHostFragment
        // The conditions open as a WebView in the fragment the nav host shows first, waited for
        // until its view is there.
        val page = LoginFromStart.waitFor { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<WebView>(R.id.webView) }
        // The page's address is the stub's address plus the conditions path with tariff 1's id.
        assertEquals(backend.url() + "v1/tariff/conditions?tariffId=1", shadowOf(page).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun backFromTheTariffConditionsReturnsToMyTariff() {
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1"))
        val screen = Robolectric.buildActivity(TariffDetailActivity::class.java, fromHome("My tariff")).setup().get()
        // clickText reaches the row by its text as the tests above do by hand.
        clickText(screen, "Tariff conditions")
        val host = screen.supportFragmentManager.findFragmentById(R.id.tariffDetailFragment) as NavHostFragment
        // Waits till the nav host has moved to the browser's destination before going back.
        LoginFromStart.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.tariffDetailBrowserFragment } }
        screen.onBackPressedDispatcher.onBackPressed()
        // Back returns to My tariff's destination without closing the screen.
        LoginFromStart.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.myTariffFragment } }
        LoginFromStart.waitFor { findText(screen.window.decorView, "Tariff conditions") }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aNumbersOneTariffShowsOnHomeAndMyTariffAndItsChangeReachesBoth() {
        backend.tariff.tariffs["5"] = TariffBackend.Tariff("5", "Five", price = 2000, minutes = 40, gigabytes = 7)
        // Six has a change price of 100 apart from its monthly 3000.
        backend.tariff.tariffs["6"] = TariffBackend.Tariff("6", "Six", price = 3000, minutes = 600, gigabytes = 30, changePrice = 100)
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "5", minutes = 40, gigabytes = 7))
        // The controller is kept, not just the activity, so home's lifecycle can be driven later.
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup()
        LoginFromStart.waitFor { findText(home.get().window.decorView, "Five") }
        // My tariff is opened from the same home, whose tariff name was awaited first.
        val myTariff = Robolectric.buildActivity(TariffDetailActivity::class.java, fromHome(home.get(), "My tariff")).setup()
        // Home goes to the background as it would under a screen started on top.
        home.pause().stop()
        // The rows read as text: the tariff's name and fee, what is left with its units.
        for (text in listOf("Five", "2 000 ₸ per month", "Left this month", "40 min, 7 GB")) LoginFromStart.waitFor { findText(myTariff.get().window.decorView, text) }
        LoginFromStart.waitFor { findText(myTariff.get().window.decorView, "Change tariff") }.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The change screen is built from the intent My tariff recorded for its tap.
        val change = Robolectric.buildActivity(ChangeTariffActivity::class.java, shadowOf(myTariff.get()).nextStartedActivity).setup()
        myTariff.pause().stop()
        LoginFromStart.waitFor { findText(change.get().window.decorView, "Six") }
            .let { row -> generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap() }
        // This class's confirm, taking the latest AlertDialog.
        confirm()
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).takeIf { it.tariffId == "6" } }
        // Back from the change to My tariff, then back from My tariff to home, as the user goes.
        change.pause().stop().destroy()
        // Coming back to the front must reload My tariff with the new name.
        myTariff.restart().resume()
        LoginFromStart.waitFor { findText(myTariff.get().window.decorView, "Six") }
        myTariff.pause().stop().destroy()
        home.restart().resume()
        // Home too reads the change on return.
        LoginFromStart.waitFor { findText(home.get().window.decorView, "Six") }
    }

    // On a phone's screen, so the page's last row is laid out.
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun myTariffsDetailsRowOpensTheSpendingDetails() {
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1"))
        val screen = Robolectric.buildActivity(TariffDetailActivity::class.java, fromHome("My tariff")).setup().get()
        // The row with a click listener above the text takes the tap.
        LoginFromStart.waitFor { findText(screen.window.decorView, "Spending details") }.let { row -> generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap() }
        val host = screen.supportFragmentManager.findFragmentById(R.id.tariffDetailFragment) as NavHostFragment
        // The tap moves the nav host to the spending details' destination.
        LoginFromStart.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.detailingFragment } }
    }

    /** The switch on the row of the service titled [title]. */
    private fun switchOf(screen: android.app.Activity, title: String): View =
        LoginFromStart.waitFor { findText(screen.window.decorView, title) }.let { (it.parent as View).findViewById<SwitchCompat>(R.id.view_active_service_item_view_binder_switch) }

    /**
     * Taps the positive button of the most recently created AlertDialog.
     */
    private fun confirm() = LoginFromStart.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).tap()

    @Test
    fun aServiceIsConnectedFromTheCatalogueAndDisconnectedFromMyServices() {
        backend.tariff.services["S1"] = TariffBackend.Service("S1", "Caller tune", "Music", 100)
        // A DAILY service at price 0, the one that makes the daily packages' section.
        backend.tariff.services["D1"] = TariffBackend.Service("D1", "Daily internet", TariffBackend.DAILY, 0)
        backend.balances[own] = 1000.0
        backend.tariff.add(TariffBackend.Subscriber(own))
        val screen = Robolectric.buildActivity(MyServicesActivity::class.java, fromHome("My services")).setup().get()
        // Each price in tenge, the daily packages' section titled by its name.
        LoginFromStart.waitFor { findText(screen.window.decorView, "Daily packages") }
        // Checked once the section is there: both prices must show.
        assertTrue(listOf("100 ₸", "0 ₸").all { findText(screen.window.decorView, it) != null })
        switchOf(screen, "Caller tune").tap()
        confirm()
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).services.takeIf { "S1" in it } }
        // Connecting charges its price: 1000 - 100 = 900.
        assertEquals(900.0, backend.balances[own])
        // The tab's title counts the connected services, 1 after the connect.
        LoginFromStart.waitFor { findText(screen.window.decorView, "My services (1)") }.tap()
        // Waits until the switch shows the service as on before tapping it off.
        LoginFromStart.waitFor { switchOf(screen, "Caller tune").takeIf { (it as SwitchCompat).isChecked } }.tap()
        confirm()
        // Disconnecting empties the subscriber's services.
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).services.takeIf { it.isEmpty() } }
    }

    @Test
    fun theCatalogueLeadsToTheTrustPaymentAndARefusalToTheTopUp() {
        // The trust payment is listed as a service under the id PaymentBackend names.
        backend.tariff.services[PaymentBackend.TRUST_PAYMENT_SERVICE] = TariffBackend.Service(PaymentBackend.TRUST_PAYMENT_SERVICE, "Trust payment", "Finance", 0)
        backend.tariff.services["S1"] = TariffBackend.Service("S1", "Caller tune", "Music", 100)
        // 50 is below Caller tune's 100, so its connect is refused.
        backend.balances[own] = 50.0
        backend.tariff.add(TariffBackend.Subscriber(own))
        val screen = Robolectric.buildActivity(MyServicesActivity::class.java, fromHome("My services")).setup().get()
        (LoginFromStart.waitFor { findText(screen.window.decorView, "Trust payment") }.parent as View).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TrustPaymentActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        switchOf(screen, "Caller tune").tap()
        confirm()
        // The refusal's dialog offers Top up, found by its text in the latest dialog.
        LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findText(it, "Top up") } }.tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BalanceRefillActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // A refused connect charges nothing, so the balance stays at 50.
        assertEquals(50.0, backend.balances[own])
    }

    @Test
    fun gigabytesAreGivenOnTheScreenHomesOptionOpensAndHomeShowsWhatMyTariffShowsIsLeft() {
        val friend = "7077654321"
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        // Own remains of 320 minutes and 10 GB; the friend has none set here.
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1", minutes = 320, gigabytes = 10))
        backend.tariff.add(TariffBackend.Subscriber(friend))
        // The login intent is kept so a second home can be built from it after the gift.
        val shell = LoginFromStart.login(own, "secret123")
        val screen = Robolectric.buildActivity(GiveResourcesActivity::class.java,
            fromHome(Robolectric.buildActivity(AuthorizedActivity::class.java, shell).setup().get(), "Give gigabytes")).setup().get()
        val phone = LoginFromStart.waitFor { screen.findViewById<MaskedEditText>(R.id.phoneEditTextView) }
        phone.setText(friend)
        // 3 GB are given.
        screen.findViewById<ResourceDropDownEditTextView>(R.id.enterResourceView).setResource("3")
        // The button takes its word from the page's texts: tapped once they are there.
        LoginFromStart.waitFor { screen.findViewById<TextView>(R.id.giveResourcesButton).takeIf { it.text.isNotBlank() } }.tap()
        val confirm = LoginFromStart.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // The gift reaches the friend: 3 GB.
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(friend).gigabytes.takeIf { it == 3 } }
        // And leaves the giver 10 - 3 = 7 GB.
        assertEquals(7, backend.tariff.subscribers.getValue(own).gigabytes)
        // A new home from the same login reads the remains afresh: 7 GB and the unchanged 320
        // minutes.
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, shell).setup().get()
        LoginFromStart.waitFor { findText(home.window.decorView, "7 GB") }
        LoginFromStart.waitFor { findText(home.window.decorView, "320 min") }
        val myTariff = Robolectric.buildActivity(TariffDetailActivity::class.java, fromHome(home, "My tariff")).setup().get()
        // My tariff shows the same remains as home.
        LoginFromStart.waitFor { findText(myTariff.window.decorView, "320 min, 7 GB") }
    }

    @Test
    fun theDailyPackageScreenTurnsItsAutoRenewalOn() {
        // A DAILY service at 50 a day.
        backend.tariff.services["D1"] = TariffBackend.Service("D1", "Daily internet", TariffBackend.DAILY, 50)
        backend.balances[own] = 1000.0
        backend.tariff.add(TariffBackend.Subscriber(own))
        val screen = Robolectric.buildActivity(DailyPacketActivity::class.java, fromHome("Daily package")).setup().get()
        // The package does not renew at the start.
        LoginFromStart.waitFor { findText(screen.window.decorView, "Does not renew") }
        // The status button says what it does: the package does not renew, so it turns renewal on.
        LoginFromStart.waitFor { findText(screen.window.decorView, "Turn on") }
        // The status button is tapped by its id once its text is there.
        screen.findViewById<View>(R.id.dailyPacketStatusBv).tap()
        val confirm = LoginFromStart.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Agreeing turns on the subscriber's daily reconnect on the stub.
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).dailyAutoReconnect.takeIf { it } }
        // The screen hands RESULT_OK back to whoever started it.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aRoamingPackIsConnectedForTheCountryPicked() {
        backend.tariff.countries["TR"] = "Turkey"
        backend.tariff.roamingPacks["701"] = TariffBackend.RoamingPack("701", "Travel 1 GB", mapOf("TR" to 990))
        backend.balances[own] = 1000.0
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1"))
        val screen = roamingPacks(tariffAbroad())
        // The countries' sheet opens with the roaming screen; Turkey's row is picked.
        LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findText(it, "Turkey") } }
            .let { row -> generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap() }
        // The button is taken only once Connect shows, so the tap lands after the country's packs
        // have loaded.
        val connect = LoginFromStart.waitFor { screen.findViewById<View>(R.id.showServicesButtonView).takeIf { findText(screen.window.decorView, "Connect") != null } }
        connect.tap()
        val confirm = LoginFromStart.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).services.takeIf { "701" in it } }
        // Connecting charges Turkey's price: 1000 - 990 = 10.
        assertEquals(10.0, backend.balances[own])
    }

    @Test
    fun anotherTariffIsChosenAndConnected() {
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        // Gold's changePrice is what the change charges, not its monthly 500.
        backend.tariff.tariffs["2"] = TariffBackend.Tariff("2", "Gold", price = 500, minutes = 500, gigabytes = 50, changePrice = 100)
        backend.balances[own] = 1000.0
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1"))
        val screen = Robolectric.buildActivity(ChangeTariffActivity::class.java, fromHome("Change tariff")).setup().get()
        LoginFromStart.waitFor { findText(screen.window.decorView, "Gold") }
            .let { row -> generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap() }
        confirm()
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).takeIf { it.tariffId == "2" } }
        // 1000 - 100 = 900.
        assertEquals(900.0, backend.balances[own])
    }

    @Test
    fun aRoamingSheetOpenWhenTheScreenTurnsClosesAndTheScreensFreshCountriesSheetPicks() {
        backend.tariff.countries["TR"] = "Turkey"
        backend.tariff.roamingPacks["701"] = TariffBackend.RoamingPack("701", "Travel 1 GB", mapOf("TR" to 990))
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1"))
        val abroad = tariffAbroad()
        LoginFromStart.waitFor { findText(abroad.window.decorView, "Roaming packs") }.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The controller is kept so the screen can be recreated below.
        val roaming = Robolectric.buildActivity(RoamingActivity::class.java, shadowOf(abroad).nextStartedActivity).setup()
        // The sheets are the dialog fragments in the nav host's child fragment manager; !! fails
        // if the host is missing.
        fun sheets() = roaming.get().supportFragmentManager.findFragmentById(R.id.roamingFragment)!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
        // singleOrNull is null while there are no sheets or several, so the pick waits for exactly
        // one sheet, showing, with Turkey's row.
        fun pickTurkey() = LoginFromStart.waitFor { sheets().singleOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, "Turkey") } }
            .let { row -> generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap() }
        // The countries' sheet turned with the screen.
        LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findText(it, "Turkey") } }
        // recreate rebuilds the activity as a configuration change would.
        roaming.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After the rebuild the countries' sheet is the only sheet there.
        assertEquals(listOf(CountriesBottomSheetFragment::class.java), sheets().map { it.javaClass })
        pickTurkey()
        // The services' sheet turned with the screen.
        LoginFromStart.waitFor { roaming.get().findViewById<View>(R.id.roamingServiceView)?.takeIf { it.isShown } }.tap()
        LoginFromStart.waitFor { sheets().filterIsInstance<RoamingServicesBottomDialogFragment>().firstOrNull()?.dialog?.window?.decorView?.let { findText(it, "Travel 1 GB") } }
        // Rebuilt with the services' sheet open.
        roaming.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The services' sheet is gone and only a fresh countries' sheet is there.
        assertEquals(listOf(CountriesBottomSheetFragment::class.java), sheets().map { it.javaClass })
        pickTurkey()
        // Picking again on the fresh sheet leads to the packs' Connect.
        LoginFromStart.waitFor { findText(roaming.get().window.decorView, "Connect") }
    }

    /** Abroad (the profile says so, as the name in the header shows it loaded), home's My tariff opens the tariff while abroad. */
    private fun tariffAbroad(): MyTariffInRoamingActivity {
        // Tariff 1 is seeded here, so callers need only add the subscriber.
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Black", price = 300, minutes = 200, gigabytes = 20)
        // getValue throws if home has no such subscriber; setUp adds it.
        backend.home.subscribers.getValue(own).abroad = true
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        // Waits for the header's name, so the profile flagging the user abroad has loaded before
        // the option is tapped.
        LoginFromStart.waitFor { findText(home.window.decorView, "Aigerim") }
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "My tariff") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(home).nextStartedActivity
        // Abroad, home's My tariff starts the tariff while abroad, not the usual tariff screen.
        assertEquals(MyTariffInRoamingActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(MyTariffInRoamingActivity::class.java, opened).setup().get()
    }

    /** The roaming packs the tariff while abroad leads to. */
    private fun roamingPacks(abroad: MyTariffInRoamingActivity): RoamingActivity {
        LoginFromStart.waitFor { findText(abroad.window.decorView, "Roaming packs") }.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(abroad).nextStartedActivity
        // The Roaming packs row must start the roaming screen.
        assertEquals(RoamingActivity::class.java.name, opened?.component?.className)
        return Robolectric.buildActivity(RoamingActivity::class.java, opened).setup().get()
    }

    @Test
    fun theTariffWhileAbroadShowsItsRemainsAndLeadsToTheRoamingPacks() {
        // The subscriber's own remains, shown as "5 min, 1 GB".
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1", minutes = 5, gigabytes = 1))
        val screen = tariffAbroad()
        LoginFromStart.waitFor { findText(screen.window.decorView, "5 min, 1 GB") }
        // roamingPacks checks the row leads to the roaming screen.
        roamingPacks(screen)
    }

    @Test
    fun anInvitationToADiscountGroupIsAccepted() {
        val friend = "7077654321"
        backend.tariff.add(TariffBackend.Subscriber(own))
        backend.tariff.add(TariffBackend.Subscriber(friend))
        // Group 1 is led by the friend and has own number invited.
        backend.tariff.groups += TariffBackend.Group(1, friend).apply { invited += own }
        // Builds home only to log in; its activity is not used again.
        Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup()
        // The invitations' screen is built with no intent.
        val screen = Robolectric.buildActivity(GroupDiscountsInvitationsActivity::class.java).setup().get()
        LoginFromStart.waitFor { findText(screen.window.decorView, friend) }
        screen.findViewById<View>(R.id.adapter_invitations_accept_button).tap()
        // Accepting puts own number among the group's members, and waitFor waits for its entry.
        LoginFromStart.waitFor { backend.tariff.groups.single().members[own] }
    }
}
