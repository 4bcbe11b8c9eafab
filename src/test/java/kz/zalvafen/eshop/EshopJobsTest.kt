/*
 * Resolves repositories and view models from the Koin context that App starts, and runs single
 * e-shop jobs against one backend shared by the whole class. The jobs are buying a number, porting
 * a number, confirming an SMS code, opening a contract PDF and showing an eSIM code. The companion
 * starts that backend before the first test and stops it after the last, and each test instance
 * re-seeds the shop. View-model results are read through the LiveData helpers, which record every
 * posted value and wait until one is accepted.
 */
package kz.zalvafen.eshop

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kz.evtedor.App
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.EshopBackend
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.pdfViewer.PdfViewerViewModel
import kz.zalvafen.eshop.data.mapper.catalog.product.ProductResponseMapper
import kz.zalvafen.eshop.data.source.EshopCatalogNetworkDataSource
import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.domain.models.order.OrderNextProcess
import kz.zalvafen.eshop.domain.models.order.OrderStatusType
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.EshopAuthorizationRepository
import kz.zalvafen.eshop.domain.repository.EshopCartRepository
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository
import kz.zalvafen.eshop.presentation.authorization.AuthorizationWithOtpLauncher
import kz.zalvafen.eshop.presentation.authorization.AuthorizationWithOtpViewModel
import kz.zalvafen.eshop.presentation.authorization.AuthorizationWithOtpViewState
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModel
import kz.zalvafen.eshop.presentation.cart.CartViewState
import kz.zalvafen.eshop.presentation.cart.EshopCartViewModel
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.mnp.cart.payment.PaymentSuccessPageViewModel
import kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms.DeliveryType
import kz.zalvafen.eshop.presentation.mnp.cart.payment.PaymentSuccessPageViewState
import kz.zalvafen.eshop.presentation.mnp.esim.EsimSetupFragmentArgs
import kz.zalvafen.eshop.presentation.mnp.porting.PhoneNumberPortingViewModel
import kz.zalvafen.eshop.presentation.mnp.porting.PhoneNumberPortingViewState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The e-shop's jobs through its repositories and view models, as App's Koin modules build them,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EshopJobsTest {

    /**
     * Runs for each new instance: the lists are cleared before they are refilled so that items
     * from an earlier test are not doubled, and the maps get the same keys again.
     */
    private val shop: EshopBackend = backend.eshop.apply {
        listOf(products, tariffs, paymentTypes, pickupPoints, orders.values, smsOutbox).forEach { it.clear() }
        products += EshopBackend.Product(1, "Galaxy A55", "Samsung", "Blue", price = 199_990)
        products += EshopBackend.Product(2, "Redmi 13", "Xiaomi", "Black", price = 89_990)
        tariffs += EshopBackend.Tariff(10, "Device plan", 3_990, "shop", mapOf("internet" to (30 to "GB")))
        // The only number_sale tariff, so getTariffs for NUMBER_SALE returns it alone.
        tariffs += EshopBackend.Tariff(20, "New number plan", 2_990, "number_sale")
        paymentTypes += EshopBackend.PaymentType(1, "CNP", "Card", 0)
        paymentTypes += EshopBackend.PaymentType(2, "TELE2", "Instalments", 12, visible = false)
        pickupPoints += EshopBackend.PickupPoint(5, "guid-5", "Central store", "Abay", "10", "10-20")
        clients["7071234567"] = EshopBackend.Client("7071234567")
        clients["7079999999"] = EshopBackend.Client("7079999999", notZeroBalance = false)
        // Template 2 requires both the phone and the IIN and turns on the OTP and client checks.
        validationTemplates[2] = JsonParser.parseString(
            """{"rules":{"show":{"phoneNumber":true,"iin":true},"mandatory":{"phoneNumber":true,"iin":true},
               "validationRules":{"validateOtp":true,"validateClient":true}},"conditions":{"title":"Who may order","values":["Active number"]}}"""
        ).asJsonObject
    }

    /**
     * Resolves T from the global Koin context that App's start filled.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** The first value the view model posts that [pick] accepts. */
    private fun <S, R : Any> LiveData<S>.await(pick: (S) -> R?): R {
        val seen = mutableListOf<S>()
        observeForever { seen += it }
        return waitFor { seen.firstNotNullOfOrNull(pick) }
    }

    /**
     * Skips any state that is not Data and returns the first content that pick accepts; the
     * default accepts the first.
     */
    private fun <S : Any> LiveData<ViewState<S>>.awaitData(pick: (S) -> Boolean = { true }): S =
        await { (it as? ViewState.Data<S>)?.data?.takeIf(pick) }

    /** The same for the view models on the core's ViewState. */
    private fun <S : Any> LiveData<kz.zalvafen.core.ui.model.ViewState<S>>.awaitCoreData(pick: (S) -> Boolean): S =
        await { (it as? kz.zalvafen.core.ui.model.ViewState.Data<S>)?.data?.takeIf(pick) }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
    }

    @Test
    fun buysANewNumberOnAnEsim() = runBlocking {
        // Only the number_sale tariff comes back for NUMBER_SALE, and the device plan is left out.
        assertEquals(listOf("New number plan"), koin<EshopCartRepository>().getTariffs(TariffData.TariffType.NUMBER_SALE).map { it.name })
        // With the SIM type set to ESIM, the success page's state is expected to be EsimSelected.
        koin<EshopLocalDataSource>().apply { simType = "ESIM"; phoneNumberPrice = 5_000 }

        val success = koin<PaymentSuccessPageViewModel>()
        success.onPaymentSuccessPageLaunched()
        assertEquals(PaymentSuccessPageViewState.EsimSelected, success.viewState.awaitData())
    }

    @Test
    fun movesANumberToTheOperator() {
        val porting = koin<PhoneNumberPortingViewModel>()
        // Nine digits are not a valid number.
        porting.onPhoneNumberChanged("747123456")
        porting.onSavePortingPhoneNumber()
        assertEquals(PhoneNumberPortingViewState.PhoneNumberNotValid, porting.viewState.awaitData())

        val again = koin<PhoneNumberPortingViewModel>()
        again.onPhoneNumberChanged("7071234567") // already the operator's subscriber
        again.onSavePortingPhoneNumber()
        assertEquals(PhoneNumberPortingViewState.UserIsAbonent, again.viewState.awaitData())

        val other = koin<PhoneNumberPortingViewModel>()
        // Ten digits and not a client: the number is valid and is kept in the local source.
        other.onPhoneNumberChanged("7471234567")
        other.onSavePortingPhoneNumber()
        assertEquals(PhoneNumberPortingViewState.PhoneNumberValid("7471234567"), other.viewState.awaitData())
        assertEquals("7471234567", koin<EshopLocalDataSource>().portingPhoneNumber)
    }

    @Test
    fun confirmsAnEsimOrderWithItsSmsCode() {
        // Sends a code through the repository to get an otpId, and the view model starts on that
        // id.
        val sent = runBlocking { koin<EshopAuthorizationRepository>().sendOtp("7077654321") }
        val otp = koin<AuthorizationWithOtpViewModel>()
        otp.onAuthorizationWithOtpPageLaunched(
            AuthorizationWithOtpLauncher(OtpDetailsUiModel(sent.otpId), "7077654321", AuthorizationWithOtpLauncher.Destination.WAITING_PAGE)
        )
        // A code other than the one the backend sent gives WrongCodeEntered.
        otp.onConfirmOtp("0000")
        assertEquals(AuthorizationWithOtpViewState.WrongCodeEntered, otp.viewState.awaitCoreData { it is AuthorizationWithOtpViewState.WrongCodeEntered })

        // lastCode reads the code the backend sent to that number; entering it completes the
        // confirmation and marks the phone confirmed.
        otp.onConfirmOtp(shop.lastCode("7077654321")!!)
        otp.viewState.awaitCoreData { it == AuthorizationWithOtpViewState.OtpConfirmationCompleted }
        assertTrue("7077654321" in shop.confirmedPhones)

        otp.onResendOtp() // within a minute of the last code
        // The block's remaining interval lies within 1 to 60.
        assertTrue(otp.viewState.awaitCoreData { it is AuthorizationWithOtpViewState.ActionIsTemporarilyBlocked }
            .let { (it as AuthorizationWithOtpViewState.ActionIsTemporarilyBlocked).blockInterval in 1..60 })
    }

    @Test
    fun opensAnOrderContract() {
        val pdf = "%PDF-1.4 contract".toByteArray()
        // The contract's bytes are served under its number and must come back unchanged from the
        // saved file.
        shop.contracts["A-1000"] = pdf
        val viewer = GlobalContext.get().get<PdfViewerViewModel>()
        viewer.loadPdf("A-1000")
        assertArrayEquals(pdf, viewer.successSaveCheck.await { it }.readBytes())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi") // a phone's screen: the code and its buttons fit
    fun showsAnEsimActivationCodeToScan() {
        // A bare activity hosts the eSIM nav graph, with no other app screen around it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The camera is allowed, so the page asks for nothing before the share.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        // FileProvider keeps each authority's roots in a static cache, made with the folders of the
        // test that first shared a file; every Robolectric test has folders of its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as HashMap<*, *>).clear()
        // The args carry the order type and the activation code string.
        val args = EsimSetupFragmentArgs(OrderType.SALE, "LPA:1\$smdp.example\$ACT-123").toBundle()
        // commitNow adds the nav host at once, so its start destination exists before the waits
        // below.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(kz.evtedor.tele2.R.navigation.eshop_esim_setup_nav_graph, args))
            .commitNow()
        koin<EshopLocalDataSource>().phoneNumberPrice = 5_000

        // Waits until the QR image is set as a bitmap.
        val qr = waitFor { activity.findViewById<ImageView>(R.id.fragment_esim_setup_qr_code_imageview)?.drawable as? BitmapDrawable }
        assertTrue(qr.bitmap.width > 0)
        // The primary button shares the code through a chooser.
        activity.findViewById<View>(R.id.fragment_esim_setup_primary_button).tap()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity?.action)
    }

    companion object {
        /**
         * One backend for the whole class, set in startBackend before any instance reads it in
         * shop's initializer.
         */
        private lateinit var backend: BackendStub

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub()
            System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.shutdown()
            System.clearProperty(BackendStub.URL_PROPERTY)
        }
    }
}
