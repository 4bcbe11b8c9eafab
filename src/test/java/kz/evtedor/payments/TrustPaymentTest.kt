/*
 * Drives the trust-payment page under Robolectric against a local backend stub that plays the
 * server. Each test logs the account in with openPage, which starts TrustPaymentActivity from an
 * intent carrying a launcher extra, then waits on the page's texts or on its connect button's
 * state. setUp starts the stub and puts its address into a system property before any activity is
 * built, and tearDown undoes Koin, the app's state, the stub and the property. The top-level
 * takeTrustPaymentOnItsPage helper taps the page's button, then the confirmation sheet's button,
 * and waits for the notice that the payment is active.
 */
package kz.evtedor.payments

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.PaymentBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.TrustPaymentActivity
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The trust payment after the login from App's start, on its page (TrustPaymentActivity, opened
 * with the launcher the shell's toTrustPayment action carries) against the payment stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrustPaymentTest {

    private val me = "7001234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        // start() returns the stub's address, and it has to be in the property before openPage
        // builds any activity that reaches the backend.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(me, "secret123")
        backend.home.add(HomeBackend.Subscriber(me, name = "Aigerim"))
        // A balance of 50.0 is the starting point of the first test: after a 500 ₸ payment the
        // stub is expected to hold 550.0.
        backend.balances[me] = 50.0
    }

    @After
    fun tearDown() {
        // Koin keeps a global context, and stopping it lets the next test's App start a fresh one.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun takesATrustPaymentWhenTheBalanceIsLow() {
        val page = openPage()
        waitFor { findText(page.window.decorView, "Available") }
        takeTrustPaymentOnItsPage(page)
        // 50.0 before plus the 500 ₸ named in the active notice gives the 550.0 checked here.
        assertEquals(550.0, backend.balances[me])
    }

    @Test
    fun isNotOfferedWhileTheBalanceIsAboveTheLimit() {
        // 300.0 is above the 100 ₸ limit named in the awaited text, so the connect button is
        // expected to stay disabled.
        backend.balances[me] = 300.0
        val page = openPage()
        waitFor { findText(page.window.decorView, "Available when the balance is below 100 ₸") }
        assertFalse(page.findViewById<View>(R.id.fragment_trust_payment_connect_button).isEnabled)
    }

    @Test
    fun showsNoButtonWhenThePageIsNotAnswered() {
        // Every GET under v1/service/v2/ now answers 503, so the page gets no data and the test
        // expects a toast and a hidden button.
        backend.on("GET", "v1/service/v2/*") { backend.error(503, "Service unavailable") }
        val page = openPage()
        // The block yields null until a non-empty toast has been shown, and only then is the
        // button's visibility checked.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } }
        assertFalse(page.findViewById<View>(R.id.fragment_trust_payment_connect_button).isShown)
    }

    /** Logs in from the launcher, then opens the trust payment page as the shell's action does. */
    private fun openPage(): TrustPaymentActivity {
        LoginFromStart.login(me, "secret123")
        // The launcher travels as the "launcher" extra and names the trust payment service, as the
        // shell's action would pass it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TrustPaymentActivity::class.java)
            .putExtra("launcher", TrustPaymentLauncher(PaymentBackend.TRUST_PAYMENT_SERVICE))
        // setup() takes the activity through create, start and resume, so its views exist when the
        // tests search them.
        return Robolectric.buildActivity(TrustPaymentActivity::class.java, intent).setup().get()
    }
}

/** Takes the trust payment on its [page]: its button, then the confirmation sheet's, until the page shows it active. */
fun takeTrustPaymentOnItsPage(page: TrustPaymentActivity) {
    // The block yields the button only once it is both shown and enabled, so the tap waits until
    // the page allows it.
    waitFor { page.findViewById<View>(R.id.fragment_trust_payment_connect_button).takeIf { it.isShown && it.isEnabled } }.tap()
    LoginFromStart.idle()
    // The confirmation sheet's button sits in a child fragment of one of the activity's fragments,
    // so each top fragment's children are searched, and the block stays null until that view
    // exists.
    waitFor { page.supportFragmentManager.fragments.firstNotNullOfOrNull { host ->
        host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.fragment_trust_bottom_sheet_connect_button) }
    } }.tap()
    // The notice names the same 500 ₸ that the first test finds added to the stub's balance.
    waitFor { findText(page.window.decorView, "A trust payment of 500 ₸ is active until the next top-up") }
}
