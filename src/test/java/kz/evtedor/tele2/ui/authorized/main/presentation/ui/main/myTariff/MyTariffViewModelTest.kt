/*
 * Tests MyTariffViewModel and the tariff use cases it relies on, taken from mainModule, userModule
 * and tariffModule in Koin, against a BackendStub carrying a TariffBackend. setUp starts the
 * backend and publishes its URL through a system property. It then adds tariffs 101 and 102 and
 * the subscriber ME with 5000 on the balance, starts Koin and stores the access token; tearDown
 * stops Koin, clears the property and shuts the backend. The main flag is read each time
 * UserRepository or UserProfileRepository is asked, so a test can flip it midway. Tests wait on
 * LiveData with await, which drains the main looper until the condition holds.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.TariffBackend
import kz.evtedor.backend.TariffBackend.Subscriber
import kz.evtedor.backend.TariffBackend.Tariff
import kz.evtedor.tele2.di.networkModule
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentTariffIdUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetDeepLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetDeepLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.OptionsWithSubtitleUiModel
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.main.impl.di.mainModule
import kz.lanvifen.tariff.impl.di.tariffModule
import kz.zalvafen.feature.toggle.di.featureToggleModule
import kz.lanvifen.user.api.domain.model.UserProfile
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import kz.lanvifen.user.api.domain.repository.UserRepository
import kz.lanvifen.user.impl.di.userModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The my-tariff screen's view model, from Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyTariffViewModelTest {

    private val backend = BackendStub()
    private val area = TariffBackend(backend) { if (it == "t-me") ME else null }
    /**
     * me is on 101 with 300 minutes and 10 GB; tests set state such as suspended on this object
     * directly.
     */
    private val me = Subscriber(ME, tariffId = "101", minutes = 300, gigabytes = 10)
    /**
     * Read on every call by both objects below; true unless a test changes it.
     */
    private var main = true
    private val user = object : UserRepository {
        override fun getPhoneNumber() = ME
        override fun setPhoneNumber(phoneNumber: String) = Unit
        override fun isMain() = main
    }
    private val profiles = object : UserProfileRepository {
        override suspend fun getProfile() = UserProfile(ME, "", ME, main, UserProfile.Tariff(101, "Basic"))
    }

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        area.tariffs["101"] = Tariff("101", "Basic", 2000, 300, 10)
        // Max costs 4000 per month but charges 1000 to switch to, which is what
        // ChangeTariffUseCase takes.
        area.tariffs["102"] = Tariff("102", "Max", 4000, 1000, 50, changePrice = 1000)
        backend.balances[ME] = 5000.0
        area.add(me)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(coreDataModule, networkModule, featureToggleModule("test"), mainModule, userModule, tariffModule,
                module { single<UserRepository> { user }; single<UserProfileRepository> { profiles } })
        }
        // t-me is the only token the backend maps to ME.
        get<SecurityDataSource>(SecurityDataSource::class.java).accessToken = "t-me"
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(BackendStub.URL_PROPERTY)
        backend.shutdown()
    }

    /** The screen's observers: merged events reach only an observed LiveData. */
    private fun viewModel(): MyTariffViewModel {
        val viewModel: MyTariffViewModel = get(MyTariffViewModel::class.java)
        viewModel.errorLiveData.observeForever { }
        viewModel.successMessageLiveData.observeForever { }
        return viewModel
    }

    /**
     * Polls every 10 ms, idling the main looper on each pass, and fails with "timed out" after 5
     * seconds.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `my tariff shows the tariff's blocks and the change button, and remembers the tariff id`() {
        val viewModel = viewModel()
        viewModel.onLoadData()
        await { viewModel.infoLoaded.value == true }

        val rows = viewModel.tariffData.value!!.map { it as OptionsWithSubtitleUiModel }
        // The price 2000 is shown with a space as thousands separator and the ₸ sign.
        assertEquals("Basic" to "2 000 ₸ per month", rows[0].title to rows[0].subtitle)
        assertEquals("300 min, 10 GB", rows[1].subtitle)
        // An active tariff offers the tariff change as the primary action.
        assertEquals("showChangeTariff", viewModel.primaryButton.value?.action)
        // Loading stores the current tariff's id, which GetCurrentTariffIdUseCase then returns.
        assertEquals("101", get<GetCurrentTariffIdUseCase>(GetCurrentTariffIdUseCase::class.java).execute())

        viewModel.doAction(title = "Basic", action = viewModel.primaryButton.value!!.action!!)
        // Navigation events carry Unit; what matters is that the value has been set.
        assertEquals(Unit, viewModel.navigateToChangeTariff.value)
    }

    @Test
    fun `a suspended tariff is reconnected after confirming, and a short balance is refused`() {
        // A suspended tariff with 100 on the balance, short of the 2000 monthly price.
        me.suspended = true
        backend.balances[ME] = 100.0
        val viewModel = viewModel()
        viewModel.onLoadData()
        await { viewModel.infoLoaded.value == true }
        viewModel.doAction(title = "Basic", action = "reactivateTariff")
        // The reactivate action first asks for confirmation; the request is sent only by
        // reactivateTariff.
        assertTrue(viewModel.showConfirmDialog.value != null)

        viewModel.reactivateTariff()
        await { viewModel.errorLiveData.value != null }
        // The refusal carries the month's price in its message.
        assertEquals("Not enough money: the month costs 2000", viewModel.errorLiveData.value!!.peekContent())

        backend.balances[ME] = 5000.0
        viewModel.reactivateTariff()
        await { viewModel.successMessageLiveData.value != null }
        assertEquals("Basic is reconnected", viewModel.successMessageLiveData.value!!.peekContent())
        // With 5000 the reconnect succeeds and the 2000 month is taken, leaving 3000.
        assertEquals(3000.0, backend.balances[ME])
    }

    @Test
    fun `a deep link is followed once, and details are for the main number only`() {
        // Stores a pending switchTariff deep link before the screen checks it.
        get<SetDeepLinkUseCase>(SetDeepLinkUseCase::class.java).execute("switchTariff")
        val viewModel = viewModel()
        viewModel.onCheckDeepLink("Basic")
        assertEquals(Unit, viewModel.navigateToChangeTariff.value)
        // Following the link clears it to an empty string, so it is not followed again.
        assertEquals("", get<GetDeepLinkUseCase>(GetDeepLinkUseCase::class.java).execute())

        main = false
        // Detailing is for the main number only: with main false the access bottom sheet is shown
        // instead.
        viewModel.doAction(title = "Basic", action = "showDetailing")
        assertEquals(Unit, viewModel.showMainUserAccessBottomSheet.value)
        main = true
        viewModel.doAction(title = "Basic", action = "showDetailing")
        assertEquals(Unit, viewModel.navigateToDetalization.value)
    }

    @Test
    fun `switching tariff charges the change, and a refusal arrives as the backend's error`() {
        val change = get<ChangeTariffUseCase>(ChangeTariffUseCase::class.java)
        var error: BaseError? = null
        var done: String? = null
        // The use case reports through callbacks: done gets the success message and error gets the
        // BaseError.
        change.execute("102", { done = it.message }, { error = it })
        await { done != null }
        assertEquals("Your tariff is now Max", done)
        // The change price of 1000, not the monthly 4000, comes off the 5000.
        assertEquals(4000.0, backend.balances[ME])

        change.execute("102", { done = it.message }, { error = it })
        // Asking again for the tariff already held is refused with code 409 and the backend's
        // message.
        await { error != null }
        assertEquals("409" to "Max is already your tariff", error!!.code to error!!.message)
    }

    private companion object {
        /**
         * ME is shared by the backend subscriber, the token resolver and both repositories.
         */
        const val ME = "77010000001"
    }
}
