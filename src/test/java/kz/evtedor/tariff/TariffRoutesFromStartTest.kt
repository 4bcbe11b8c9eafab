/*
 * Drives the signed-in home screen under Robolectric against a BackendStub server. setUp seeds one
 * account, its balance and three home options. The test logs in, builds AuthorizedActivity from
 * the login intent and taps options through open. open links each tap to the screen it starts: it
 * reads the home activity's next started Intent and builds that screen from it, so the seeded
 * tariff and payment data can be looked for on the opened page. tearDown undoes setUp's global
 * state.
 */
package kz.evtedor.tariff

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.PaymentBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPacketActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.TrustPaymentActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home's options and deep links of the tariff area that open a page of another screen, from App's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TariffRoutesFromStartTest {

    /**
     * Serves as the login, the balance key and the subscriber in every backend area seeded here,
     * so all of them describe one account.
     */
    private val own = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.balances[own] = 100.0
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply {
            // Keys are option actions and values are the titles that open searches for; each title
            // a test taps must appear here.
            options += mapOf("showVirtualNumber" to "Virtual number", "showRoamingServices" to "Roaming services", "showTrustPayment" to "Trust payment")
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /** Taps home's option [title] and starts the screen it opens, which must be [screen]. */
    private fun <T : Activity> open(home: Activity, title: String, screen: Class<T>): T {
        val option = LoginFromStart.waitFor { findText(home.window.decorView, title) }
        // Advances the main looper's clock by two seconds before the tap, running the tasks that
        // fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity also removes the intent it returns, so each open sees the intent of
        // its own tap and not one left by an earlier option.
        val started: Intent = LoginFromStart.waitFor { shadowOf(home).nextStartedActivity }
        // Fails, naming the title and the actual intent, when the tap started another screen or an
        // intent with no component.
        check(started.component?.className == screen.name) { "$title opened $started" }
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    @Test
    fun theVirtualNumberRoamingServicesAndTrustPaymentOpenWithTheirContent() {
        backend.tariff.services["V1"] = TariffBackend.Service("V1", "Second number", TariffBackend.VIRTUAL, 300)
        backend.tariff.services["R1"] = TariffBackend.Service("R1", "Roaming internet", TariffBackend.ROAMING, 500)
        backend.tariff.add(TariffBackend.Subscriber(own))
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val virtual = open(home, "Virtual number", DailyPacketActivity::class.java)
        LoginFromStart.waitFor { findText(virtual.window.decorView, "Second number") }
        val roaming = open(home, "Roaming services", ServiceListActivity::class.java)
        LoginFromStart.waitFor { findText(roaming.window.decorView, "Roaming internet") }
        val trust = open(home, "Trust payment", TrustPaymentActivity::class.java)
        LoginFromStart.waitFor { findText(trust.window.decorView, "Take ${backend.payments.trustPaymentAmount} ₸") }
    }
}
