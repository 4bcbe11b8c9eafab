/*
 * Runs the Coursera flow from login against the stub backend. setUp adds a "coursera" service that
 * the stub flags as by e-mail. Tapping home's option starts TrustPaymentActivity, which
 * Robolectric does not launch on its own, so the test builds it from the recorded intent. The
 * page's connect button leads into that activity's nav host, where ComposeScreen enters the e-mail
 * and the code. The stub's courseraOtps holds the code it sent, and courseraAccess records
 * confirmed e-mails by number.
 */
package kz.lanvifen.coursera

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.TrustPaymentActivity
import kz.lanvifen.ComposeScreen
import kz.lanvifen.coursera.impl.R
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
 * Free Coursera access from App's start: home's option "showCoursera" opens the service's page, whose
 * button asks for the e-mail; a code is sent to it, a wrong code is refused, the right one confirms
 * the e-mail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CourseraAccessTest {

    private val own = "7071234567"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply { options["showCoursera"] = "Coursera" })
        backend.tariff.add(TariffBackend.Subscriber(own))
        // The service's name "Coursera for free" is the text the page is waited on below.
        backend.tariff.services["coursera"] = TariffBackend.Service("coursera", "Coursera for free", "education", 0, byEmail = true)
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun confirmsTheEmailWithTheCodeSentToIt() {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Coursera") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the options' double-tap guard
        option.tap()
        // LoginFromStart.idle() runs the work the tap started.
        LoginFromStart.idle()
        // shadowOf(home).nextStartedActivity is the intent the tap would have started, and it is
        // built into a real activity here.
        val page = Robolectric.buildActivity(TrustPaymentActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        LoginFromStart.waitFor { findText(page.window.decorView, "Coursera for free") }
        page.findViewById<View>(kz.evtedor.tele2.R.id.fragment_trust_payment_connect_button).tap()

        val nav = page.findNavController(kz.evtedor.tele2.R.id.activity_trust_payment_fragment)
        val screen = ComposeScreen(page)
        screen.await { nav.currentDestination?.id == R.id.courseraEnterEmailFragment }
        screen.type("aigerim@mail.kz")
        screen.click("Send the code")
        screen.await { nav.currentDestination?.id == R.id.courseraConfirmationEmailFragment }
        // single() fails if the stub sent no code or more than one.
        val code = backend.lifestyle.courseraOtps.values.single().code

        // The wrong code is derived from the real one so the two always differ: if the code is
        // "1000", "1001" is typed, otherwise "1000".
        screen.type(if (code == "1000") "1001" else "1000")
        screen.click("Confirm")
        screen.await { "Wrong code" in screen.texts() }
        // After the refusal no access is recorded.
        assertEquals(emptyMap<String, String>(), backend.lifestyle.courseraAccess)

        screen.type(code)
        screen.click("Confirm")
        // The right code moves the flow on to the result destination.
        screen.await { nav.currentDestination?.id == R.id.courseraResultFragment }
        assertEquals(mapOf(own to "aigerim@mail.kz"), backend.lifestyle.courseraAccess)
    }
}
