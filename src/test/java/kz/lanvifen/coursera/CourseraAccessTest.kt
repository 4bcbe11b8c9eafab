package kz.lanvifen.coursera

import androidx.core.os.bundleOf
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.ComposeScreen
import kz.lanvifen.coursera.api.presentation.feature.email.enter.EnterEmailLauncher
import kz.lanvifen.coursera.impl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Free Coursera access after login, opened by the shell's toRequestEmail as a service's sheet opens
 * it: a code is sent to the e-mail, a wrong code is refused, the right one confirms the e-mail.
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
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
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
        home.navController.navigate(R.id.toRequestEmail, bundleOf("launcher" to EnterEmailLauncher(
            "coursera", "Coursera for free", "Courses for a year", listOf(EnterEmailLauncher.Button("sendOtp", "Get access"))
        )))
        val screen = ComposeScreen(home)
        screen.type("aigerim@mail.kz")
        screen.click("Get access")
        screen.await { home.navController.currentDestination?.id == R.id.courseraConfirmationEmailFragment }
        val code = backend.lifestyle.courseraOtps.values.single().code

        screen.type(if (code == "1000") "1001" else "1000")
        screen.click("Confirm")
        screen.await { "Wrong code" in screen.texts() }
        assertEquals(emptyMap<String, String>(), backend.lifestyle.courseraAccess)

        screen.type(code)
        screen.click("Confirm")
        screen.await { home.navController.currentDestination?.id == R.id.courseraResultFragment }
        assertEquals(mapOf(own to "aigerim@mail.kz"), backend.lifestyle.courseraAccess)
    }
}
