/*
 * Drives the services list under Robolectric against a BackendStub seeded with one account at a
 * balance of 1000, a home option titled My services and two services: a paid one and one marked
 * byEmail. services() logs in, taps that option and builds the list screen that tap started. One
 * test searches the list, opens a service's page and connects it, checking the charge on the stub;
 * the other switches the byEmail service on and checks that an e-mail form opens while nothing is
 * connected.
 */
package kz.evtedor.tariff

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.settings.assertAtHeadersEnd
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.MyServicesActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoActivity
import kz.lanvifen.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The services from App's start: a service's page, the search of services, a service asked for by e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ServicesFromStartTest {

    private val own = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.balances[own] = 1000.0
        // Gives home an option titled My services, the text services() waits for.
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply { options["showServices"] = "My services" })
        // S1 costs 100, so connecting it leaves 1000 - 100 = 900.
        backend.tariff.services["S1"] = TariffBackend.Service("S1", "Caller tune", "Music", 100)
        // Marked byEmail, so its switch leads to the e-mail form, not to a connection.
        backend.tariff.services["C1"] = TariffBackend.Service("C1", "Online courses", "Education", 0, byEmail = true)
        backend.tariff.add(TariffBackend.Subscriber(own))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    private fun services(): MyServicesActivity {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "My services") }
        // Runs two seconds of the main looper's clock so home's posted work is done before the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric only records the intent, so the list screen is built by hand from it.
        return Robolectric.buildActivity(MyServicesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun aServicesPageConnectsItAndTheSearchFindsIt() {
        val screen = services()
        val search = screen.findViewById<ImageView>(R.id.rightIconBv)
        assertAtHeadersEnd(search)
        search.tap()
        val query = LoginFromStart.waitFor { screen.findViewById<EditText>(R.id.searchEv) }
        query.setText("ca")
        // With "ca" typed the screen shows the text the stub holds as services.searchRule.
        LoginFromStart.waitFor { findText(screen.window.decorView, backend.services.searchRule) }
        query.setText("tune")
        val found = LoginFromStart.waitFor { findText(screen.window.decorView, "Caller tune") }
        // "tune" matches Caller tune alone, so the other service's row must be gone.
        assertNull(findText(screen.window.decorView, "Online courses"))
        (found.parent as View).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val opened: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(ServiceMoreInfoActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(ServiceMoreInfoActivity::class.java, opened).setup().get()
        // The page gives the title with its price from the stub: 100 a month.
        LoginFromStart.waitFor { findText(page.window.decorView, "Caller tune: 100 a month") }
        LoginFromStart.waitFor { findText(page.window.decorView, "Connect") }.tap()
        LoginFromStart.waitFor { backend.tariff.subscribers.getValue(own).services.takeIf { "S1" in it } }
        // Connecting charges the price once: 1000 - 100 = 900.
        assertEquals(900.0, backend.balances[own])
        // Once connected the page's button offers to disconnect.
        LoginFromStart.waitFor { findText(page.window.decorView, "Disconnect") }
    }

    @Test
    fun aServiceAskedForByEmailOpensItsEmailPage() {
        val screen = services()
        val row = LoginFromStart.waitFor { findText(screen.window.decorView, "Online courses") }
        (row.parent as View).findViewById<SwitchCompat>(R.id.view_active_service_item_view_binder_switch).tap()
        val email = ComposeScreen(screen)
        // The e-mail form is drawn with Compose, so it is read through ComposeScreen's texts;
        // await waits until both strings are there.
        email.await { email.texts().takeIf { "Get Online courses" in it && "Enter the e-mail to send the access code to" in it } }
        // Asking by e-mail connects nothing, so the subscriber's services stay empty.
        assertEquals(emptySet<String>(), backend.tariff.subscribers.getValue(own).services)
    }
}
