/*
 * Checks balance top-ups, autopays and card deletion through the payment use cases and
 * EpayPaymentViewModel, against a payment backend that resolves the API client's bearer token to
 * subscriber 7001234567. API calls go through a Retrofit ApiService that adds that token to every
 * request. A separate OkHttp client plays the WebView part: it posts the payment form, submits
 * card details and hands the address it ends on to onPageFinished. Callback-style use cases are
 * turned into plain values by result, which idles the main looper until the callback fires. Each
 * test seeds its own cards or orders, and tearDown stops Koin before shutting the server down.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.PaymentBackend
import kz.evtedor.tele2.di.paymentModule
import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.autopay.CardAutoPayListDTO
import kz.evtedor.tele2.ui.authorized.main.domain.CheckAvailableToAddAutoPayUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.CreateRefillBalanceOrderUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.DeleteAutoPayUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.DeleteCardUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetCardAutoPayListUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.PostAutoPayUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.AutoPaySaveRequestParam
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.DeleteCardParam
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.zalvafen.analytics.AnalyticsManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    private val backend = BackendStub()
    /**
     * The bearer token "subscriber-token" maps to 7001234567, and any other token maps to null.
     */
    private val payments = PaymentBackend(backend) { token -> "7001234567".takeIf { token == "subscriber-token" } }
    private val app: Application = ApplicationProvider.getApplicationContext()
    /** The WebView's part: it posts the form, follows the page's redirects and reports each finished page. */
    private val browser = OkHttpClient()

    @Before
    fun setUp() {
        val url = backend.start()
        backend.balances["7001234567"] = 50.0
        backend.balances["7007654321"] = 0.0
        // Every API call carries the token the payment backend resolves to 7001234567, while the
        // browser client sends no token.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer subscriber-token").build())
        }.build()
        startKoin {
            androidContext(app)
            modules(paymentModule, module {
                single<AnalyticsManager> {
                    object : AnalyticsManager {
                        override fun sendEvent(name: String, params: Map<String, Any?>) = Unit
                        override fun sendUserProperty(property: String, value: Any) = Unit
                    }
                }
                single<ApiService> {
                    // API paths are resolved under apigw/ on the started server.
                    Retrofit.Builder().baseUrl(url + "apigw/").client(client)
                        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.shutdown()
    }

    /**
     * Same polling as in the QR tests: up to 250 rounds of idling plus a 20 ms sleep, about 5 s.
     */
    private fun await(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no result")
    }

    /**
     * Turns a use case that takes a callback into a return value: the callback stores its
     * argument, and the looper is idled until that argument is set. A null result counts as not
     * yet arrived, so it runs into the timeout.
     */
    private fun <T> result(run: ((T) -> Unit) -> Unit): T {
        var value: T? = null
        run { value = it }
        await { value != null }
        return value!!
    }

    private inline fun <reified T : Any> use(): T = get(T::class.java)

    /** Fills in the card form the page shows and returns the address the page ends on. */
    private fun submitCard(pageHtml: String, card: String): String {
        val action = Regex("action=\"([^\"]+)\"").find(pageHtml)!!.groupValues[1]
        val form = FormBody.Builder().add("card", card).add("expiry", "12/29").add("cvc", "123").add("name", "A SUBSCRIBER").build()
        // OkHttp follows redirects by default, so the request on the final response holds the
        // address the flow ends on, which is what onPageFinished receives.
        return browser.newCall(Request.Builder().url(action).post(form).build()).execute().use { it.request.url.toString() }
    }

    @Test
    fun `an order's payment page reports a paid top-up by its back link`() {
        val order = result<RefillBalanceResultDTO> { use<CreateRefillBalanceOrderUseCase>().execute("2000" to "7001234567", it) }
        val page = use<EpayPaymentViewModel>()
        var paid = false
        page.paymentSuccess.observeForever { paid = true }
        // The pair holds the address and form body the WebView would post, and the body is sent
        // with no media type.
        page.postUrl.observeForever { (url, form) ->
            val html = browser.newCall(Request.Builder().url(url)
                .post(okhttp3.RequestBody.create(null, form.toByteArray())).build()).execute().use { it.body!!.string() }
            page.onPageFinished(submitCard(html, "4111 1111 1111 1111"))
        }
        // Nothing waits after this call, so the assertions rely on postUrl reaching the observer
        // and on the blocking browser calls finishing inside onViewCreated. The balance goes from
        // 50 to 2050.
        page.onViewCreated(order, "2000")
        assertEquals(true, paid)
        assertEquals(2050.0, backend.balances["7001234567"])
    }

    @Test
    fun `autopay by threshold is set up, tops up when the balance falls and is deleted before its card`() {
        val card = payments.addCard("7001234567", "4111111111111111", "A SUBSCRIBER")
        val rule = AutoPaySaveRequestParam(1000, card.id, null, "7001234567", null, 100, "Mine", "BY_THRESHOLD")
        assertEquals("Autopay \"Mine\" is set up", result<MessageDTO> { use<PostAutoPayUseCase>().execute(rule, it) }.message)

        val list = result<CardAutoPayListDTO> { use<GetCardAutoPayListUseCase>().execute("7001234567", it) }
        assertEquals(listOf(card.id), list.autoPayList.map { it.card.id })
        // 50 minus 30 leaves 20, which is under the rule's threshold, and one automatic top-up of
        // 1000 brings the balance to 1020.
        payments.charge("7001234567", 30)
        assertEquals(1020.0, backend.balances["7001234567"])

        val errors = mutableListOf<String>()
        val deleteCard = use<DeleteCardUseCase>().apply { errorEventLiveData.observeForever(EventObserver { errors += it }) }
        // Deleting a card that an autopay still uses is refused; the callback is empty, so only
        // the error event shows the outcome.
        deleteCard.execute(DeleteCardParam("7001234567", card.id)) { }
        await { errors.isNotEmpty() }
        assertEquals("The card pays an autopay; delete the autopay first", errors.single())

        result<MessageDTO> { use<DeleteAutoPayUseCase>().execute(list.autoPayList.single().id, it) }
        // The same use case instance, now that the autopay is gone, deletes the card and reports
        // its number with the middle digits masked.
        assertEquals("Card 4111 **** **** 1111 deleted", result<MessageDTO> { deleteCard.execute(DeleteCardParam("7001234567", card.id), it) }.message)
    }

    @Test
    fun `a refused card ends on the failure page and a full list of autopays refuses another`() {
        val order = result<RefillBalanceResultDTO> { use<CreateRefillBalanceOrderUseCase>().execute("500" to "7001234567", it) }
        val page = use<EpayPaymentViewModel>()
        var failed = false
        page.paymentError.observeForever { failed = true }
        // No observer is set on postUrl here, so the test reads its current value and drives the
        // browser itself.
        page.onViewCreated(order, "500")
        val html = browser.newCall(Request.Builder().url(page.postUrl.value!!.first)
            .post(okhttp3.RequestBody.create(null, page.postUrl.value!!.second.toByteArray())).build()).execute().use { it.body!!.string() }
        page.onPageFinished(submitCard(html, "4111 1111 1111 1112"))
        assertEquals(true, failed)
        // The refused card leaves the balance at 50.
        assertEquals(50.0, backend.balances["7001234567"])

        // With no autopays allowed, the check reports that none can be added.
        payments.maxAutoPays = 0
        val answer = result { use<CheckAvailableToAddAutoPayUseCase>().execute("7001234567", it) }
        assertEquals(false, answer.addAvailable)
    }
}
