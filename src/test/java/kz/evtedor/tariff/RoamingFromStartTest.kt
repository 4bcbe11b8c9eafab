/*
 * Drives the roaming screens end to end under Robolectric against a local BackendStub. setUp seeds
 * one account with a balance of 1000, a home option titled Roaming, two countries, one pack priced
 * per country and a default roaming service; tearDown stops Koin, drops the app and shuts the stub
 * down so each test starts fresh. Every test goes through roaming(), which logs in, taps home's
 * Roaming, builds the screen that tap started and picks a country in the sheet it opens with.
 * press() and confirm() then act on the dialog showing, and each test checks the screen and the
 * stub's records.
 */
package kz.evtedor.tariff

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.BalanceRefillActivity
import kz.lanvifen.roaming.impl.presentation.RoamingMainActivity
import kz.lanvifen.roaming.impl.presentation.form.countries.RoamingCountriesDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Roaming from App's start: home's Roaming, a country, its quick switches, a pack's details turned on and off, a country with no packs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RoamingFromStartTest {

    /**
     * The same number logs in and keys every map of the stub, so a test reads its own subscriber
     * back with it.
     */
    private val own = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        // The app finds the stub through this property, so it must be set before any activity is
        // built.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.balances[own] = 1000.0
        // Gives home an option titled Roaming, the text roaming() waits for and taps.
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply { options["showRoaming"] = "Roaming" })
        backend.tariff.countries["TR"] = "Turkey"
        backend.tariff.countries["GE"] = "Georgia"
        // Pack 701 is priced per country code: 990 a day in TR, 1200 in GE, so one pack shows both
        // prices on its page.
        backend.tariff.roamingPacks["701"] = TariffBackend.RoamingPack("701", "Travel 1 GB", mapOf("TR" to 990, "GE" to 1200))
        backend.tariff.services["ROAM"] = TariffBackend.Service("ROAM", "Roaming", TariffBackend.ROAMING, 0)
        // ROAM is listed among roaming's default services, the one the quick switch turns on in
        // the last test.
        backend.roaming.defaultServices += "ROAM"
        // These remains show on the country's page as "Minutes: 5".
        backend.tariff.add(TariffBackend.Subscriber(own, minutes = 5, gigabytes = 1))
    }

    @After
    fun tearDown() {
        // Stops this test's Koin context so the next test's app can start its own.
        stopKoin()
        forgetApp()
        backend.shutdown()
        // Cleared so no later test reaches the stub shut down above.
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /** Home's Roaming, then [country] picked in the countries' sheet it opens with ([beforePick] runs on the sheet shown). */
    private fun roaming(country: String = "Turkey", beforePick: (RoamingMainActivity) -> Unit = {}): RoamingMainActivity {
        // LoginFromStart.login gives the intent of a logged-in home.
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Roaming") }
        // Runs the main looper through two seconds of clock time, so work home has posted for
        // later is done before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the started intent without starting it, so the roaming screen is
        // built by hand from it.
        val screen = Robolectric.buildActivity(RoamingMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The countries' sheet opens with the screen; this waits for its row with the country's
        // name.
        val row = LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findText(it, country) } }
        // Runs with the sheet up and before the pick, so a hook can attach to the screen first.
        beforePick(screen)
        // The text found may not take clicks itself: the walk goes up the parents to the first
        // view with a click listener, the row, and first() throws if none has one.
        generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap()
        // The form's title names the country once it has the pick.
        LoginFromStart.waitFor { findText(screen.window.decorView, "Roaming in $country") }
        return screen
    }

    /**
     * Only a dialog still showing is searched, so an earlier dialog that has closed is not tapped.
     */
    private fun press(text: String) =
        LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, text) } }.tap()

    /**
     * Taps the positive button of the AlertDialog on show, the confirmation each switch asks for.
     */
    private fun confirm() = LoginFromStart.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        .getButton(DialogInterface.BUTTON_POSITIVE).tap()

    @Test
    fun aPacksDetailsTurnItOnAndOffAndAShortBalanceLeadsToTheTopUp() {
        val screen = roaming()
        LoginFromStart.waitFor { findText(screen.window.decorView, "Minutes: 5") }
        // 990 is Turkey's price; tapping the row opens the pack's page, which lists the other
        // country's price as "Georgia: 1200 a day".
        LoginFromStart.waitFor { findText(screen.window.decorView, "Travel 1 GB · 990 a day") }.tap()
        LoginFromStart.waitFor { findText(screen.window.decorView, "Georgia: 1200 a day") }
        LoginFromStart.waitFor { findText(screen.window.decorView, "Turn on") }.tap()
        confirm()
        // takeIf turns the check into null until 701 is among the subscriber's services, so
        // waitFor keeps waiting till then.
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).services.takeIf { "701" in it } }
        // Turning the pack on in Turkey charges its daily price: 1000 - 990 = 10.
        assertEquals(10.0, backend.balances[own])
        LoginFromStart.waitFor { findText(screen.window.decorView, "Turn off") }.tap()
        confirm()
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).services.takeIf { "701" !in it } }
        // With 10 left, below 990, turning it on again leads to a dialog offering Top up instead
        // of a charge.
        LoginFromStart.waitFor { findText(screen.window.decorView, "Turn on") }.tap()
        confirm()
        press("Top up")
        shadowOf(Looper.getMainLooper()).idle()
        // The top-up's tap is checked by the activity it started.
        assertEquals(BalanceRefillActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun backFromAPacksPageReturnsToTheCountrysPage() {
        val screen = roaming()
        LoginFromStart.waitFor { findText(screen.window.decorView, "Travel 1 GB · 990 a day") }.tap()
        LoginFromStart.waitFor { findText(screen.window.decorView, "Georgia: 1200 a day") }
        // Back from the pack's page, the country's list must come back.
        screen.onBackPressedDispatcher.onBackPressed()
        LoginFromStart.waitFor { findText(screen.window.decorView, "Travel 1 GB · 990 a day") }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
        // Going back must not reopen the countries' sheet, so the latest dialog may not be
        // showing.
        assertFalse("the countries' sheet opened again", ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun aCountryWithNoPacksAnsweredBeforeTheSheetClosesIsToldSo() {
        // A country with no price in any pack.
        backend.tariff.countries["KG"] = "Kyrgyzstan"
        val served = CountDownLatch(1)
        // The latch counts down each time the stub serves the form's request, which the hook below
        // waits on.
        backend.on("GET", "v1/user/roaming/form") { served.countDown(); null }
        val screen = roaming("Kyrgyzstan") { sheetShown ->
            // Holds the pick, once the country is handed to the form, until the form's answer is in.
            val nav = (sheetShown.supportFragmentManager.findFragmentById(kz.lanvifen.roaming.R.id.roamingActivity) as NavHostFragment).navController
            // The sheet hands its pick over through the previous back stack entry's saved state;
            // once it does, the main thread waits up to five seconds for the form's request, then
            // half a second more, so the form's answer comes before the sheet closes.
            nav.previousBackStackEntry!!.savedStateHandle.getLiveData<Bundle>(RoamingCountriesDialog.RESULT)
                .observeForever { if (it != null) { served.await(5, TimeUnit.SECONDS); Thread.sleep(500) } }
        }
        // The empty country is told in a dialog, and the screen below it stays open.
        LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, "No roaming packs here") } }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aSecondCountryPickedOnTheFormReplacesTheFirst() {
        val screen = roaming()
        // The form's country selector opens the countries' sheet again.
        screen.findViewById<View>(kz.lanvifen.roaming.R.id.roaming_country_selector).tap()
        val row = LoginFromStart.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, "Georgia") } }
        // Picking Georgia on it must replace Turkey in the form's title.
        generateSequence(row) { it.parent as? View }.first(View::hasOnClickListeners).tap()
        LoginFromStart.waitFor { findText(screen.window.decorView, "Roaming in Georgia") }
    }

    @Test
    fun roamingItselfIsTurnedOnFromItsQuickSwitchSheet() {
        val screen = roaming()
        // "Roaming" is also the service's title, shown once the screen has loaded.
        LoginFromStart.waitFor { findText(screen.window.decorView, "Roaming") }
        screen.findViewById<View>(kz.lanvifen.roaming.R.id.fast_access_roaming_switch).tap()
        // The quick switch's sheet asks before turning roaming on; its button is pressed, and ROAM
        // must then be among the services.
        press("Turn on")
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).services.takeIf { "ROAM" in it } }
    }
}
