/*
 * Sets up and deletes auto-refills through the Koin-built RefillRepository and FetchRefillUseCase,
 * under Robolectric, against a BackendStub started while the fields are initialised. The fields
 * run before init, so the stub has its URL when Retrofit is built. init then starts Koin with that
 * Retrofit and the core, locale and finance modules, and stores the subscriber's number. The test
 * adds a threshold refill and a tariff refill, checks that the limit of two blocks a third, lists
 * both and deletes one. tearDown stops Koin before shutting the stub down, so another test can
 * start Koin again.
 */
package kz.zalvafen.finance

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.tele2.di.localeModule
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.zalvafen.core.di.coreDefinitions
import kz.zalvafen.core.domain.fetcher.Fetcher
import kz.zalvafen.feature.toggle.data.FeatureToggleApi
import kz.zalvafen.feature.toggle.data.RemoteFeatureToggleFetcher
import kz.zalvafen.finance.di.FinanceModuleManager
import kz.zalvafen.finance.domain.model.refill.RefillByBalanceForm
import kz.zalvafen.finance.domain.model.refill.RefillByTariffForm
import kz.zalvafen.finance.domain.model.refill.RefillType
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.domain.usecase.refill.FetchRefillUseCase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Auto-refill through FinanceModuleManager's repository and use case, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AutoRefillJobTest {
    private val own = "7011234567"
    private val backend = BackendStub().also { it.start() }
    /**
     * The lambda resolves only "token-" followed by the own number to that number; takeIf gives
     * null for any other token.
     */
    private val finance = FinanceBackend(backend) { token -> own.takeIf { token == "token-$own" } }.apply {
        backend.balances[own] = 1_000.0
        add(FinanceBackend.Wallet(own))
        savedCards += FinanceBackend.SavedCard("c1", own, "440043...1234")
        // With a limit of 2, the two setRefill calls below use it up.
        refillLimit = 2
        backend.tariff.tariffs["3"] = TariffBackend.Tariff("3", "Unlimited", price = 3_500, minutes = 500, gigabytes = 50)
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "3", nextWriteOff = "2026-12-20T00:00:00"))
    }

    init {
        // Every request carries the bearer token that the lambda above accepts, so the backend
        // treats each call as coming from the own number.
        val retrofit = Retrofit.Builder().baseUrl(backend.url())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-$own").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(listOf(module {
                single { retrofit }
                coreDefinitions()
                single<Fetcher> { RemoteFeatureToggleFetcher(retrofit.create(FeatureToggleApi::class.java), "1.12.1") }
            }, localeModule, coreDataModule) + FinanceModuleManager.modules)
        }
        // SecurityDataSource comes from Koin, so this can only run after startKoin.
        getKoin().get<SecurityDataSource>().setPhoneNumber(own)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.shutdown()
    }

    @Test
    fun setUpListAndDeleteAutoRefills() = runBlocking {
        val repository = getKoin().get<RefillRepository>()
        val byBalance = RefillByBalanceForm(threshold = 300).apply { amount = 1_000; cardId = "c1"; phone = own }
        val answer = repository.setRefill(byBalance)
        // The saved mask 440043...1234 comes back grouped as 4400 43** **** 1234.
        assertEquals(listOf(1_000, "4400 43** **** 1234", own), listOf(answer.amount, answer.cardMask, answer.phone))
        repository.setRefill(RefillByTariffForm().apply { amount = 3_500; cardId = "c1"; phone = own })

        // The limit of two is reached: adding is refused with the backend's message.
        val availability = repository.checkAvailableToAddRefill()
        assertFalse(availability.addAvailable)
        assertEquals(finance.refillLimitMessage, availability.message)

        val refills = getKoin().get<FetchRefillUseCase>().invoke()
        assertEquals(listOf(RefillType.BY_THRESHOLD, RefillType.BY_FEE), refills.map { it.type })
        // The threshold of 300 shows in the first title, and the tariff refill takes the tariff's
        // name.
        assertEquals(listOf("When the balance is below 300 ₸", "Unlimited"), refills.map { it.title })
        assertEquals("4400 43** **** 1234", refills[0].card.cardMask)
        assertEquals("3500", refills[1].tariffDeprecated?.cost)

        // Deleting one of the two refills brings the count under the limit, so adding is allowed
        // again.
        repository.deleteRefill(refills[0].id)
        assertEquals(listOf(RefillType.BY_FEE), repository.getRefills().map { it.type })
        assertEquals(true, repository.checkAvailableToAddRefill().addAvailable)
    }
}
