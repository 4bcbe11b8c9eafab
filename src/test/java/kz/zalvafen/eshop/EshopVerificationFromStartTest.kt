/*
 * Drives the e-shop's buyer checks and its SIM-to-eSIM change through a logged-in shell built from
 * a login intent, then asserts on what the backend stub recorded. setUp publishes the stub's
 * address in a system property and seeds an account, a home subscriber and two shop clients before
 * the shell is built. tearDown undoes this, clearing both camera objects and the Koin context so
 * the next test starts empty. Each step first waits for its destination with awaitPage. It then
 * taps or types through the private helpers, which poll with waitFor and idle the main looper
 * after acting.
 */
package kz.zalvafen.eshop

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.EshopBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.galritro.veridoc.sdk.cameraview.DeviceCamera
import kz.galritro.verilive.sdk.ui.DeviceFrontCamera
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository
import kz.zalvafen.eshop.presentation.authorization.validation.PhoneValidationFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The e-shop's checks of a buyer and its change of a SIM card to an eSIM, from App's start: login,
 * PIN, then the shell opens them as the program does (the order pages by the checks' graph ids,
 * home's option showChangeEsim), against the backend stand-in; the document and the face go
 * through the vendor SDKs' stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EshopVerificationFromStartTest {

    /**
     * One number serves as the login, the home subscriber, the shop client and the expected
     * recipient of the SMS code.
     */
    private val own = "7071234567"
    /**
     * JUnit builds a new test instance per test, so each test gets its own stub and its own
     * recorded orders.
     */
    private val backend = BackendStub()
    private val shop = backend.eshop
    private lateinit var home: AuthorizedActivity

    @Before
    fun setUp() {
        // The address is set before the shell is built at the end of setUp, and tearDown clears it
        // only after the stub has shut down.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        // The label given to showChangeEsim is the text the eSIM test looks for on home.
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim").apply { options["showChangeEsim"] = "Change to an eSIM" })
        shop.clients[own] = EshopBackend.Client(own)
        // This client is the one typed as +7 (707) 999 99 99 in the number check, where the
        // zero-balance requirement is expected.
        shop.clients["7079999999"] = EshopBackend.Client("7079999999", notZeroBalance = false)
        // setup() takes the activity through create, start and resume, so home's views exist when
        // a test begins.
        home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
    }

    @After
    fun tearDown() {
        // The camera objects keep what show() gave them, so they are cleared here rather than left
        // for the next test.
        DeviceCamera.clear()
        DeviceFrontCamera.clear()
        // numberOrder reads the repository from the global Koin context, and stopping it here lets
        // the next test's App start a fresh one.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun anOrdersBuyerIsVerifiedByTheDocumentAndTheFace() {
        // The order must exist at the stub before the check opens, since the assertions look up
        // its verified document and face flag by this id.
        val order = numberOrder()
        // The MNP cart opens the check for its order.
        home.navController.navigate(R.id.eshop_verification_nav_graph, bundleOf("orderType" to OrderType.MNP))
        click(R.id.verification_instruction_destination, R.id.fragment_verification_instruction_scan_button)
        // The scan's fields and pictures are given before the OK tap that follows, so the scan has
        // a result to return once it runs.
        DeviceCamera.show(mapOf(
            "first_name" to "Aigerim", "last_name" to "Sadykova", "iin" to "900101400123", "id_number" to "043221987",
            "mrz_birth_date" to "900101", "original_image_front" to picture(), "original_image_back" to picture(),
        ))
        click(R.id.document_verification_info_page_destination, R.id.fragment_document_verification_info_ok_button) // an ID card

        awaitPage(R.id.document_validation_page_destination)
        // Names appear only after the scanned fields arrive, so this waits; the shown form is last
        // name then first name.
        waitFor { findText(home.window.decorView, "Sadykova Aigerim") }
        // No wait is needed here, since the name above is already on the same page.
        assertNotNull(findText(home.window.decorView, "900101400123"))
        // The face picture is set before the two taps below, because the second tap leads into the
        // face step.
        DeviceFrontCamera.show(picture())
        click(R.id.document_validation_page_destination, R.id.fragment_document_validation_ok_button)
        click(R.id.face_verification_info_page_destination, R.id.fragment_face_verification_info_ok_button)

        awaitPage(R.id.user_identification_success_page_destination)
        assertNotNull(findText(home.window.decorView, home.getString(R.string.fragment_user_verification_success_title)))
        // The stub keeps the document per order id; its iin must match the one the camera gave.
        assertEquals("900101400123", shop.verifiedDocuments.getValue(order).get("iin").asString)
        assertEquals(true, shop.orders.getValue(order).faceVerified)
    }

    @Test
    fun aFaceThatFailsTheLivenessCheckLeadsToTheFailurePageAndTheCheckAgain() {
        val order = numberOrder()
        home.navController.navigate(R.id.eshop_verification_nav_graph, bundleOf("orderType" to OrderType.MNP))
        awaitPage(R.id.verification_instruction_destination)
        // isLive = false makes the face check fail, so the flow below must end on the failure page
        // rather than the success page.
        DeviceFrontCamera.show(picture(), isLive = false) // a photo held up to the camera
        // The face scan is opened directly with the order type, skipping the document step this
        // test does not need.
        home.navController.navigate(R.id.face_scan_page, bundleOf("orderType" to OrderType.MNP))

        click(R.id.user_verification_failure_page_destination, R.id.fragment_user_verification_failure_retry_button)
        awaitPage(R.id.verification_instruction_destination)
        // A failed face check still leaves the order's flag false at the stub, not unset.
        assertEquals(false, shop.orders.getValue(order).faceVerified)
    }

    @Test
    fun theNumberCheckShowsUnmetRequirementsAndRefusesAWrongSmsCode() {
        // Template 2 is the one PhoneValidationFragmentArgs(2) below asks for; it shows and
        // requires both the phone and the IIN and turns on both the OTP and the client checks.
        shop.validationTemplates[2] = JsonParser.parseString(
            """{"rules":{"show":{"phoneNumber":true,"iin":true},"mandatory":{"phoneNumber":true,"iin":true},
               "validationRules":{"validateOtp":true,"validateClient":true}},"conditions":{"title":"Who may order","values":["An active number"]}}"""
        ).asJsonObject
        // Product details open the check for a router.
        home.navController.navigate(R.id.eshop_phone_validation_nav_graph, PhoneValidationFragmentArgs(2).toBundle())
        awaitPage(R.id.phone_validation_page)
        // The conditions' title comes from the template above, so its text proves the template was
        // loaded.
        waitFor { findText(home.window.decorView, "Who may order") }
        type(R.id.fragment_phone_validation_user_iin_textField, "900101400123")
        type(R.id.fragment_phone_validation_phone_textField, "+7 (707) 999 99 99") // its balance is zero
        click(R.id.phone_validation_page, R.id.fragment_phone_validation_continue_button)
        awaitPage(R.id.phone_validation_requirements_dialog)
        // The requirements are drawn in the dialog's own window, not in home's, so the search
        // needs that decorView.
        val requirements = waitFor { home.dialog()?.dialog?.window?.decorView }
        waitFor { findText(requirements, home.getString(R.string.phone_validation_requirements_no_zero_balance)) }
        // Popping the dialog destination returns to the phone page with its fields still filled.
        home.navController.popBackStack()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second
        type(R.id.fragment_phone_validation_phone_textField, "+7 (707) 123 45 67")
        click(R.id.phone_validation_page, R.id.fragment_phone_validation_continue_button)
        awaitPage(R.id.authorization_with_otp_page_destination)
        // The typed number is the own number in its input mask, so the code must be sent to it.
        assertEquals(own, shop.smsOutbox.last().first)
        // Picking whichever of two codes differs from the real one ensures the typed code is never
        // right by chance.
        val wrong = if (shop.lastCode(own) == "1111") "2222" else "1111"
        // No tap follows: the test expects the wrong-code message from the text alone.
        home.findViewById<EditText>(R.id.fragment_eshop_authorization_codeInput).setText(wrong)
        waitFor { findText(home.window.decorView, home.getString(R.string.eshop_wrong_code_entered)) }
        // A refused code must leave the number unconfirmed at the stub.
        assertTrue(own !in shop.confirmedPhones)

        // Back leaves the code page, then the check, for home.
        home.onBackPressedDispatcher.onBackPressed()
        awaitPage(R.id.phone_validation_page)
        home.onBackPressedDispatcher.onBackPressed()
        awaitPage(R.id.mainFragment)
    }

    @Test
    fun aSimIsChangedToAnEsimAndItsActivationQrCodeShown() {
        val option = waitFor { findText(home.window.decorView, "Change to an eSIM") }
        // Past the option's double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A plain tap is used because home is not a destination the click helper could await here.
        option.tap()
        click(R.id.esim_main_destination, R.id.fragment_esim_main_button)
        // The confirmation button is in a dialog, so the root given is the dialog's window.
        click(R.id.confirmation_destination, R.id.dialog_esim_confirmation_button) { home.dialog()?.dialog?.window?.decorView }
        awaitPage(R.id.enter_phone_number_destination)
        type(R.id.fragment_esim_phone_number_textField, "+7 (707) 123 45 67")
        click(R.id.enter_phone_number_destination, R.id.fragment_esim_phone_number_continue_button)

        awaitPage(R.id.authorization_with_otp_page_destination)
        // This time the real code goes in, and the flow continues on its own to the waiting page.
        home.findViewById<EditText>(R.id.fragment_eshop_authorization_codeInput).setText(shop.lastCode(own))
        // The eSIM is reserved, made, then its number activated: one step each time the waiting page asks.
        waitFor {
            // Each pass moves the clock 3 seconds, and waitFor repeats this until the QR page is
            // on top.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            home.navController.currentDestination?.id?.takeIf { it == R.id.esim_setup_by_qr_page }
        }
        // Exactly one eSIM order may exist; single() fails on none or on more.
        val esim = backend.esim.orders.values.single()
        assertEquals(own to "number_activated", esim.msisdn to esim.status)
        // The profile the stub made must reach the QR page as its esim_lpa_code argument.
        assertEquals(esim.profile, home.navController.currentBackStackEntry!!.arguments!!.getString("esim_lpa_code"))
        val qr = waitFor { home.findViewById<ImageView>(R.id.fragment_esim_setup_qr_code_imageview)?.drawable as? BitmapDrawable }
        // A drawn QR code has a bitmap wider than zero; a missing image fails the cast wait above
        // instead.
        assertTrue(qr.bitmap.width > 0)
    }

    /** An MNP order of the app's shop user, as the MNP cart creates it; returns its id. */
    private fun numberOrder(): Long {
        // The shop user id is created in the app's repository first, so the order below belongs to
        // the same user the app will ask about.
        val orders = GlobalContext.get().get<EshopOrderRepository>()
        orders.createUserId()
        // The tariff here mirrors the one the number-sale tests offer: id 20, price 2_990, kind
        // number_sale.
        return shop.addOrder("MNP", orders.getUserId(), "7471234567", "ESIM", EshopBackend.Tariff(20, "New number plan", 2_990, "number_sale"), 0, "Abay 10")
    }

    private fun awaitPage(id: Int) = waitFor { home.navController.currentDestination?.id?.takeIf { it == id } }

    /** On page [page], taps the view [view] of the page (or of what [root] gives, a dialog's window). */
    private fun click(page: Int, view: Int, root: () -> View? = { home.window.decorView }) {
        awaitPage(page)
        // The view is looked up again on each poll, so a page still drawing is waited out rather
        // than failing.
        waitFor { root()?.findViewById<View>(view) }.tap()
        // Idling after the tap lets the navigation or request it starts finish before the next
        // step.
        LoginFromStart.idle()
    }

    /** Types into an input field of the page, as the keyboard does. */
    private fun type(field: Int, text: String) {
        // The field may be a wrapper around its edit text; editText finds the inner one, and null
        // makes waitFor retry.
        val input = waitFor { home.findViewById<View>(field)?.let(::editText) }
        input.setText(text)
        LoginFromStart.idle()
    }

    /**
     * Depth first in child order, so the first EditText under the view wins; a view without one
     * gives null.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The dialogs live in the nav host's child fragments; the last one is taken as the one on top,
     * and null means none is shown.
     */
    private fun AuthorizedActivity.dialog(): DialogFragment? =
        (supportFragmentManager.findFragmentById(R.id.authorizedNavHost) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    /**
     * A blank 8 by 8 JPEG is enough for both cameras; NO_WRAP keeps the Base64 text on one line.
     */
    private fun picture(): String = ByteArrayOutputStream().use {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
    }
}
