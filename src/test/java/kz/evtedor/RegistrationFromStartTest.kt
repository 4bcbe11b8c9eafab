/*
 * Registers a subscriber number that has no account, from the launcher to the result page. The
 * login screen hands the number to the registration flow. Two scanning activities run with camera
 * input preset by the test, forms are filled, and an SMS code confirms the registration. The
 * answer helper plays the system's part for each activity started for a result: it builds the
 * activity from its intent, waits until it finishes itself, and hands its result back to
 * UnauthorizedActivity. DeviceCamera and DeviceFrontCamera hold their input statically, so
 * tearDown clears them together with Koin, App's state and the backend.
 */
package kz.evtedor

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import kz.evtedor.backend.BackendStub
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.DocRecognizeActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.veridoc.VeriLiveActivity
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.GetOtpIdActivity
import kz.galritro.veridoc.sdk.cameraview.DeviceCamera
import kz.galritro.verilive.sdk.ui.DeviceFrontCamera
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

/** Online registration of a subscriber's number, from the launcher to the result screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RegistrationFromStartTest {

    private val backend = BackendStub()
    private val number = "7079876543"

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        // The number is listed as a subscriber but gets no account, and with it the login screen
        // below leads to unregisteredUserFragment.
        backend.auth.subscribers += number
        // The camera permission is granted up front, so the scanning screens do not stop to ask
        // for it.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        DeviceCamera.clear()
        DeviceFrontCamera.clear()
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    /**
     * This is a tiny 8x8 JPEG, Base64-encoded without line breaks, used for every picture the
     * scanners return. Its content plays no part in the checks.
     */
    private fun picture(): String = ByteArrayOutputStream().use {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
    }

    /** Runs the screen [request] opened for a result and hands its answer back to the login area. */
    private fun LoginFromStart.Login.answer(request: Intent, screen: Class<out Activity>) {
        // The component is checked first, so the wrong screen fails at once rather than after a
        // timeout.
        assertEquals(screen.name, request.component?.className)
        val opened = Robolectric.buildActivity(screen, request).setup().get()
        // The opened screen answers by finishing itself, and isFinishing is the signal that its
        // result code and intent are final.
        LoginFromStart.waitFor { opened.takeIf { it.isFinishing } }
        val result = shadowOf(opened)
        // The result goes to the login activity as if the system delivered it, and idle lets the
        // login area act on it.
        shadowOf(activity).receiveResult(request, result.resultCode, result.resultIntent)
        LoginFromStart.idle()
    }

    @Test
    fun registersTheNumberWithTheScannedIdAndASelfie() {
        val login = LoginFromStart.start()
        login.awaitDestination(R.id.authFragment)
        login.type(R.id.loginEditText, number)
        login.click(R.id.continueButton)
        login.awaitDestination(R.id.unregisteredUserFragment)
        login.click(R.id.checkButtonView)
        login.awaitDestination(R.id.registerPhoneNumberFragment)
        login.click(R.id.continueBv)
        login.awaitDestination(R.id.registerNumberDocTypeFragment)

        // The ID card in front of the camera, then the user's face in front of the selfie camera.
        DeviceCamera.show(mapOf(
            "first_name" to "Aigerim", "last_name" to "Sadykova", "iin" to "900101400123",
            "mrz_birth_date" to "900101", "mrz_doc_number" to "N01234567",
            "face_picture" to picture(), "original_image_front" to picture(), "original_image_back" to picture(),
        ))
        // Both cameras are filled before the tap, so they are ready when DocRecognizeActivity and
        // VeriLiveActivity are built below.
        DeviceFrontCamera.show(picture())
        login.click(R.id.continueBv)
        // The document scan answers first, then the selfie. Each step waits for the next activity
        // the login area starts.
        login.answer(LoginFromStart.waitFor { login.started() }, DocRecognizeActivity::class.java)
        login.answer(LoginFromStart.waitFor { login.started() }, VeriLiveActivity::class.java)

        login.awaitDestination(R.id.registerNumberMainInfoFormFragment)
        // The main-info form shows the first name taken from the scanned card's data.
        assertEquals("Aigerim", login.activity.findViewById<TextView>(R.id.nameTv).text.toString())
        login.click(R.id.continueBv)
        login.awaitDestination(R.id.registerNumberAdditionalInfoFirstFragment)
        login.type(R.id.cityEv, "Almaty")
        login.type(R.id.streetEv, "Abay")
        login.type(R.id.homeEv, "10")
        login.click(R.id.continueBv)
        login.awaitDestination(R.id.registerNumberAdditionalInfoSecondFragment)
        login.type(R.id.emailEv, "aigerim@mail.kz")
        login.type(R.id.phoneNumberEditText, "7071112233")
        login.click(R.id.continueBv)
        login.awaitDestination(R.id.registerNumberConditionFragment)
        // The box is ticked through isChecked rather than a tap, and the continue button then
        // submits the conditions.
        login.activity.findViewById<CheckBox>(R.id.checkboxTwo).isChecked = true
        login.click(R.id.continueBv)

        // The code sent by SMS confirms the registration on its own screen, which answers OK.
        val confirm = LoginFromStart.waitFor { login.started() }
        assertEquals(GetOtpIdActivity::class.java.name, confirm.component?.className)
        val code = LoginFromStart.waitFor { backend.auth.lastCode(number) }
        val sms = Robolectric.buildActivity(GetOtpIdActivity::class.java, confirm).setup().get()
        sms.findViewById<EditText>(R.id.verificationCode).setText(code)
        // The result code can read as its default before the screen answers, so waitFor keys on
        // isFinishing and returns the code only then.
        LoginFromStart.waitFor { shadowOf(sms).resultCode.takeIf { sms.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(sms).resultCode)
        // The confirmation is handed back as RESULT_OK with no data intent.
        shadowOf(login.activity).receiveResult(confirm, Activity.RESULT_OK, null)

        login.awaitDestination(R.id.registerNumberResultFragment)
        // The result page says so and offers the password.
        val page = login.activity.findViewById<View>(R.id.messageTv).parent as View
        assertEquals(listOf("Your number is registered. Set a password to log in to the app.", "Set a password"), visibleTexts(page))
        // registrations is keyed by number, so getValue throws if the app never submitted one. Its
        // fields are read back with asString.
        val registered = backend.auth.registrations.getValue(number)
        assertEquals("Sadykova", registered["lastName"].asString)
        assertEquals("Almaty", registered["city"].asString)
    }
}
