package kz.evtedor.tele2.ui.authorized.main.presentation

import android.os.Looper
import com.google.gson.Gson
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.tele2.ui.authorized.main.data.mappers.UserStoriesApiModelMapper
import kz.evtedor.tele2.ui.authorized.main.data.models.MainInfoDataApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.OptionsMenuApiModel
import kz.evtedor.tele2.ui.authorized.main.data.models.PopUpListDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ProfileDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.stories.UserStoriesApiModel
import kz.evtedor.tele2.ui.authorized.main.data.repository.BalanceRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserStoriesRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetBalanceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetMainInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetOptionsMenuUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPopUpsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetProfileUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetUserStoriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetBalanceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SwitchToLinkedNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.repository.MainInfoRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.MainCardsMapper
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.MainViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.CircleResourceDataUiModel
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository
import kz.lanvifen.user.api.domain.repository.UserRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen against the backend stand-in. Until ApiService is in the build, the
 * repositories here read the stand-in with OkHttp and Gson, as Retrofit would.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val own = "77011234567"
    private val linked = "77017654321"
    private val backend = BackendStub().also { it.start() }
    private val home = HomeBackend(backend) { token -> if (token == "token-$own") own else null }.apply {
        add(HomeBackend.Subscriber(own, name = "Aigerim", balance = 1250.5f, tariffName = "Black",
            bound = linkedMapOf(linked to "Mum")).apply {
            resources += HomeBackend.Resource("Minutes", "ic_call", 150, 300, "min")
            resources += HomeBackend.Resource("SMS", "ic_sms", 50, 50, "SMS")
            resources += HomeBackend.Resource("Internet", "ic_internet", 5, 20, "GB")
            links["showMyTariff"] = "My tariff"
            links["showPackets"] = "Packages"
            options["showTariffConditions"] = "Tariff conditions"
            popUps += HomeBackend.PopUp("1", "Welcome", "Hello", action = "showMore")
            popUps += HomeBackend.PopUp("2", "Bonus", "1 GB for you", action = null)
        })
        add(HomeBackend.Subscriber(linked, name = "Mum", balance = 80f, tariffName = "Orange"))
    }

    private val http = OkHttpClient()
    private val gson = Gson()
    private inline fun <reified T> get(path: String): ResultApi<T> {
        val request = Request.Builder().url(backend.url() + path).header("Authorization", "Bearer token-$own").build()
        http.newCall(request).execute().use {
            val body = it.body!!.string()
            return if (it.isSuccessful) ResultApi.Success(gson.fromJson(body, T::class.java))
            else ResultApi.Error(it.code, body)
        }
    }

    private val pages = object : MainInfoRepository {
        override suspend fun getMainInfo(msisdn: String) = get<MainInfoDataApiModel>("v1/user/tele2-main-page?msisdn=$msisdn")
        override suspend fun getPopUps(msisdn: String) = get<PopUpListDTO>("v1/aux/popups?msisdn=$msisdn")
        override suspend fun getOptionsMenu(msisdn: String) = get<OptionsMenuApiModel>("v1/content/options?msisdn=$msisdn")
    }
    private val profiles = object : ProfileRepository {
        override suspend fun makeGetProfile(phone: String) = get<ProfileDTO>("v2/profile/me")
    }
    private val stories = object : UserStoriesRepository {
        override suspend fun getUserStories(params: Map<String, String>) = get<UserStoriesApiModel>("v1/stories?msisdn=${params["msisdn"]}")
    }
    private val user = object : UserRepository {
        var phone = own
        override fun getPhoneNumber() = phone
        override fun setPhoneNumber(phoneNumber: String) { phone = phoneNumber }
        override fun isMain() = true
    }
    private val mainNumber = object : MainPhoneNumberRepository { override var mainPhoneNumber: String? = null }
    private val balances = BalanceRepository()
    private val phoneUseCase = GetPhoneNumberUseCase(user)

    private val viewModel = MainViewModel(
        phoneUseCase, GetMainInfoUseCase(pages), GetPopUpsUseCase(pages), GetOptionsMenuUseCase(pages),
        GetUserStoriesUseCase(stories, UserStoriesApiModelMapper()), GetProfileUseCase(phoneUseCase, profiles),
        SetBalanceUseCase(balances), SwitchToLinkedNumberUseCase(user, mainNumber), MainCardsMapper()
    )

    @After
    fun tearDown() = backend.shutdown()

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `after login the home screen shows the balance, the resources left, the tariff, options and the account's numbers`() {
        viewModel.load()
        await { viewModel.cards.value != null && viewModel.users.value != null && viewModel.options.value != null }

        assertEquals(1250.5f, viewModel.balance.value)
        assertEquals("1250.5", GetBalanceUseCase(balances).execute())
        val card = viewModel.cards.value!!.single() as CircleResourceDataUiModel
        assertEquals("Black", card.tariffName)
        assertEquals(listOf("150 min" to 50, "50 SMS" to 100, "5 GB" to 25), card.list!!.map { it.title to it.remainPercent })
        assertEquals(listOf("showMyTariff", "showPackets"), card.navigationItemsDataUiModels!!.map { it.action })
        assertEquals(listOf("showTariffConditions"), viewModel.options.value!!.map { it.action })
        assertEquals(listOf(own to true, linked to false), viewModel.users.value!!.map { it.msisdn to it.isSelected })
    }

    @Test
    fun `pop-ups come one at a time, an accepted one's action is followed, and each is given once`() {
        viewModel.load()
        await { viewModel.popUp.value != null }
        val first = viewModel.popUp.value!!.getContentIfNotHandled()!!
        assertEquals("Welcome", first.title)

        viewModel.onPopUpClosed(first, accepted = true)
        assertEquals("showMore", viewModel.action.value!!.getContentIfNotHandled())
        await { viewModel.popUp.value?.peekContent()?.id == "2" }
        viewModel.onPopUpClosed(viewModel.popUp.value!!.getContentIfNotHandled()!!, accepted = true)
        assertNull(viewModel.action.value!!.getContentIfNotHandled())
        assertTrue(home.subscribers[own]!!.popUps.isEmpty())
    }

    @Test
    fun `picking a linked number loads its home page, and returning keeps nothing of it`() {
        viewModel.load()
        await { viewModel.users.value != null && viewModel.balance.value == 1250.5f }

        viewModel.onUserSelected(viewModel.users.value!!.first { it.msisdn == linked })
        await { viewModel.balance.value == 80f }
        assertEquals(linked, viewModel.phoneNumber.value)
        assertEquals("Orange", (viewModel.cards.value!!.single() as CircleResourceDataUiModel).tariffName)
        assertEquals(own, mainNumber.mainPhoneNumber)

        viewModel.onUserSelected(viewModel.users.value!!.first { it.msisdn == own })
        await { viewModel.balance.value == 1250.5f }
        assertNull(mainNumber.mainPhoneNumber)
    }

    @Test
    fun `a number not bound to the account is refused and the refusal reaches the screen`() {
        home.add(HomeBackend.Subscriber("77779990000", balance = 5f))
        user.phone = "77779990000"
        viewModel.errorLiveData.observeForever { }
        viewModel.load()
        await { viewModel.errorLiveData.value != null }
        assertNull(viewModel.balance.value)
    }
}
