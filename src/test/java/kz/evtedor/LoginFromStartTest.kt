/*
 * Drives the app from the launcher through the number, password and PIN screens against a
 * BackendStub started fresh for each test. It then checks what the app kept in its Koin graph
 * (tokens, phone number, PIN, biometric choice) and where navigation ended. setUp registers one
 * account on the backend. tearDown stops Koin and resets App's per-process state through forgetApp
 * before shutting the backend down, so the next test's App starts clean. The pins property reads
 * from the running Koin context, so it only works before tearDown.
 */
package kz.evtedor

import android.app.Application
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import kz.elnemex.biometricauth.ui.FaceIdPermissionBottomDialog
import kz.elnemex.biometricauth.ui.FingerPrintPermissionBottomDialog
import kz.evtedor.backend.BackendStub
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.pinview.PinCustomView
import kz.zalvafen.library.pincode.domain.repository.PinCodeRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** From the launcher to the login screen, the number, its password, the new PIN and the shell; then the PIN alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginFromStartTest {

    private val backend = BackendStub()

    @Before
    fun setUp() {
        // backend.start() returns the URL the app is pointed at through this property. tearDown
        // clears it again so that a later ClassBackend, which only starts its own backend when the
        // property is empty, does not reuse a dead URL.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        // This is the single account every test logs in with. Tests that need a kept PIN create it
        // themselves through LoginFromStart.
        backend.auth.addAccount("7071234567", "secret123")
    }

    @After
    fun tearDown() {
        // Koin stops first, then forgetApp drops the Lingver instance and the compose dispatcher
        // flags, and only then does the backend go away.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /**
     * This is a getter, not a stored value. Each read fetches the repository from the current
     * test's Koin context, which stopKoin discards after every test.
     */
    private val pins get() = GlobalContext.get().get<PinCodeRepository>()

    @Test
    fun logsInWithNumberAndPasswordAndCreatesThePin() {
        val login = LoginFromStart.toNewPin("7071234567", "secret123")
        // The create-PIN screen gets its mode from the back-stack entry's ARG_TYPE_PIN argument,
        // read here through the deprecated untyped Bundle.get.
        @Suppress("DEPRECATION")
        assertEquals(PinCustomView.PinState.CREATE, login.nav.currentBackStackEntry?.arguments?.get("ARG_TYPE_PIN"))
        val tokens = GlobalContext.get().get<SecurityDataSource>()
        // ownerOf maps the access token the app stored back to a number, which shows that the app
        // kept the token the backend issued for this account.
        assertEquals("7071234567", backend.auth.ownerOf(tokens.accessToken.orEmpty()))
        assertNotNull(tokens.refreshToken)

        // It uses 2580 rather than the default 1234, so the check below can tell the typed PIN
        // from the default.
        val shell = LoginFromStart.createPin(login, "2580")

        assertEquals(AuthorizedActivity::class.java.name, shell.component?.className)
        assertEquals("2580", pins.accessPinCode)
        assertEquals("7071234567", GlobalContext.get().get<SecurityDataSource>().getPhoneNumber())
        // The shell is built from the returned intent only to show that it starts without
        // throwing; nothing is asserted on it.
        Robolectric.buildActivity(AuthorizedActivity::class.java, shell).setup()
    }

    @Test
    fun theKeptPinUnlocksTheAppAtTheNextStart() {
        // The first launcher run creates PIN 1357. unlock then starts the launcher again, which
        // must land on the PIN screen instead of the login screen.
        LoginFromStart.login("7071234567", "secret123", pin = "1357")

        val shell = LoginFromStart.unlock("1357")

        assertEquals(AuthorizedActivity::class.java.name, shell.component?.className)
    }

    @Test
    fun aConfirmationUnlikeTheNewPinIsNotKept() {
        val login = LoginFromStart.toNewPin("7071234567", "secret123")

        // The confirmation differs from the first entry, so no PIN is stored and no activity is
        // started, which leaves started() null.
        login.enterPin("1111")
        login.enterPin("2222")

        assertNull(pins.accessPinCode)
        assertNull(login.started())
    }

    @Test
    fun fiveWrongPinsLeaveThePinScreenForTheLoginScreenWithTheReason() {
        LoginFromStart.login("7071234567", "secret123")
        val login = LoginFromStart.start()
        login.awaitDestination(R.id.pinCodeFragment)

        // The first run stored the default PIN, so each of these five entries of 9999 is a wrong
        // code.
        repeat(5) { login.enterPin("9999") }

        // After the fifth failure the app returns to authFragment and passes the
        // auth_attempt_exceeded text as ARG_REDIRECT, compared here with the English string.
        login.awaitDestination(R.id.authFragment)
        assertEquals(
            login.activity.getString(R.string.auth_attempt_exceeded),
            login.nav.currentBackStackEntry?.arguments?.getString("ARG_REDIRECT")
        )
        assertNull(login.started())
    }

    @Test
    fun withAFingerprintSensorTheNewPinOffersTheFingerprintAndKeepsTheChoice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The package feature and the BiometricManager shadow are both set before logging in, so
        // the app sees a usable fingerprint sensor when the PIN is created.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val login = LoginFromStart.toNewPin("7071234567", "secret123")

        login.enterPin("2468")
        login.enterPin("2468")
        // The offer is a fragment whose view is null until it is attached and inflated, and
        // waitFor polls until that view exists.
        val offer = LoginFromStart.waitFor {
            login.activity.supportFragmentManager.fragments.filterIsInstance<FingerPrintPermissionBottomDialog>().firstOrNull()?.view
        }
        offer.findViewById<View>(R.id.useBv).tap()

        assertEquals(AuthorizedActivity::class.java.name, LoginFromStart.waitFor { login.started() }.component?.className)
        // The choice is stored apart from the tap. takeIf maps false to null, so waitFor returns
        // only once isUseBiometricAuth is true.
        LoginFromStart.waitFor { pins.isUseBiometricAuth.takeIf { it } }

        // At the next start the PIN screen opens the system fingerprint prompt by itself.
        val unlock = LoginFromStart.start()
        unlock.awaitDestination(R.id.pinCodeFragment)
        // The PIN screen is the nav host's primary navigation fragment. Finding the
        // androidx.biometric tag in its child fragments shows that the prompt opened without a
        // tap.
        val pinScreen = (unlock.activity.supportFragmentManager.findFragmentById(R.id.unauthorizedFragment) as Fragment)
            .childFragmentManager.primaryNavigationFragment!!
        LoginFromStart.waitFor { pinScreen.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") }
    }

    @Test
    fun theFaceOfferReportsItsUseButtonAsConsent() {
        val login = LoginFromStart.start()
        var choice: Boolean? = null
        // The dialog is created and shown by hand over the login activity, with permissionResult
        // recording what it reports.
        val dialog = FaceIdPermissionBottomDialog()
        dialog.permissionResult = { choice = it }
        dialog.show(login.activity.supportFragmentManager, null)

        LoginFromStart.waitFor { dialog.view }.findViewById<View>(R.id.useBv).tap()
        // choice stays null until the callback runs, so waitFor yields the first value the dialog
        // reported after the tap.
        assertEquals(true, LoginFromStart.waitFor { choice })
    }
}
