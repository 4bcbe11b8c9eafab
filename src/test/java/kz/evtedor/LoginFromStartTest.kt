package kz.evtedor

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.backend.BackendStub
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.launcher.LauncherActivity
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.pinview.PinCustomView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the launcher to the login screen, the number, its password and on to creating the PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginFromStartTest {

    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount("7071234567", "secret123")
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun logsInWithNumberAndPassword() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = waitFor { shadowOf(launcher).nextStartedActivity }
        val login = Robolectric.buildActivity(UnauthorizedActivity::class.java, next).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.unauthorizedFragment) as NavHostFragment
        val nav = host.navController
        // PinCodeFragment is not in the build yet (not-in-build.txt): its destination gets a plain screen.
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".PinCodeFragment")) Fragment() else super.instantiate(classLoader, className)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.authFragment, nav.currentDestination?.id)

        login.findViewById<EditText>(R.id.loginEditText).setText("7071234567")
        login.findViewById<View>(R.id.continueButton).performClick()
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.enterPasswordFragment } }

        login.findViewById<EditText>(R.id.passEditTextView).setText("secret123")
        login.findViewById<View>(R.id.loginButton).performClick()
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.pinCodeFragment } }
        @Suppress("DEPRECATION")
        assertEquals(PinCustomView.PinState.CREATE, nav.currentBackStackEntry?.arguments?.get("ARG_TYPE_PIN"))

        val tokens = GlobalContext.get().get<SecurityDataSource>()
        assertEquals("7071234567", backend.auth.ownerOf(tokens.accessToken.orEmpty()))
        assertNotNull(tokens.refreshToken)
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return checkNotNull(value()) { "Timed out" }
    }
}
