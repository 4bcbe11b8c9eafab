/*
 * Checks QR payment registration and payment through the app's repository, scanner view model and
 * pay-by-balance use case, against a backend server that setUp starts and seeds with one funded
 * number and one merchant. Koin starts only after that seeding, so each object fetched with get is
 * built from paymentModule while the server is running, and tearDown undoes the steps in reverse.
 * signIn has to run before any payment, because it registers the login, reads the SMS code the
 * backend recorded and stores the token it returns.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.PaymentBackend
import kz.evtedor.tele2.R
import kz.evtedor.tele2.di.paymentModule
import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.QRPayRegistrationVerifyRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.QRRepository
import kz.evtedor.tele2.ui.authorized.main.domain.SetQrPayTokenUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.scanner.ScanQrCodeViewModel
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodePayByBalanceUseCase
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrPayTest {

    private val backend = BackendStub()
    private val payments = PaymentBackend(backend) { null }
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The property is set before startKoin and cleared only after stopKoin, so the address
        // stays in place for as long as Koin runs.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.balances["7001234567"] = 5000.0
        payments.merchants["QR-COFFEE"] = PaymentBackend.Merchant(
            "QR-COFFEE", "Coffee Point", commission = 10,
            fields = listOf(PaymentBackend.MerchantField("amount", "Amount", null), PaymentBackend.MerchantField("account", "Till", "12")),
        )
        startKoin {
            androidContext(app)
            modules(paymentModule, module { single { BaseUrlProvider() } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(BackendStub.URL_PROPERTY)
        backend.shutdown()
    }

    /**
     * Idles the Robolectric main looper, where LiveData delivers, and checks done up to 250 times
     * with 20 ms sleeps in between, about 5 s, before it fails.
     */
    private fun await(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun signIn() = runBlocking {
        val repository = get<QRRepository>(QRRepository::class.java)
        repository.registrationQRPay(QRPayRegistrationRequestDTO(login = "77001234567"))
        // The registration just above is the latest outbox entry, so its second element is the
        // code that was just sent.
        val code = payments.qrOutbox.last().second
        val answer = repository.verifyRegistrationQRPay(QRPayRegistrationVerifyRequestDTO(login = "77001234567", sms = code))
        // If verification fails, the cast throws here and no token is stored.
        get<SetQrPayTokenUseCase>(SetQrPayTokenUseCase::class.java).execute((answer as ResultApi.Success).data!!.token)
    }

    @Test
    fun `a wrong SMS code, a code with no amount and a payment above the balance are refused`() {
        val repository = get<QRRepository>(QRRepository::class.java)
        val wrongCode = runBlocking {
            repository.registrationQRPay(QRPayRegistrationRequestDTO(login = "77001234567"))
            repository.verifyRegistrationQRPay(QRPayRegistrationVerifyRequestDTO(login = "77001234567", sms = "0000"))
        }
        assertEquals("Wrong code", (wrongCode as ResultApi.Error).error)

        signIn()
        // This merchant lists only an account field and no amount field, and the scanner is
        // expected to reject it with the data-error string.
        payments.merchants["QR-DONATE"] = PaymentBackend.Merchant("QR-DONATE", "Fund", 0, listOf(PaymentBackend.MerchantField("account", "Fund", "1")))
        val errors = mutableListOf<String>()
        val scan = get<ScanQrCodeViewModel>(ScanQrCodeViewModel::class.java)
        scan.errorEventLiveData.observeForever(EventObserver { errors += it })
        scan.getFieldForPayment(app, "QR-DONATE")
        await { errors.isNotEmpty() }
        assertEquals(app.getString(R.string.qr_code_data_error), errors.single())

        // 4995 on its own is under the 5000 balance, so the expected 402 depends on the merchant's
        // commission of 10; the balance check after it shows that nothing was debited.
        val tooMuch = runBlocking {
            get<QrCodePayByBalanceUseCase>(QrCodePayByBalanceUseCase::class.java)
                .execute("QR-COFFEE" to mapOf("amount" to "4995", "account" to "12"))
        }
        assertEquals(402, (tooMuch as ResultApi.Error).code)
        assertEquals(5000.0, backend.balances["7001234567"])
    }
}
