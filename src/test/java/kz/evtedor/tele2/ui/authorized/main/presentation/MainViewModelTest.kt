/*
 * Drives MainViewModel through hand-built wiring. A BackendStub holds HomeBackend and tariff data,
 * and a Retrofit ApiService sends every request with the own number's bearer token. The Default
 * repository classes sit over that service, and UserRepository and MainPhoneNumberRepository are
 * in-memory objects. Each test calls load, then polls LiveData with await while draining the main
 * looper, because results are posted from background work. The backend is shut down after each
 * test.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation

import android.os.Looper
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.repository.main.DefaultMainInfoRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.main.DefaultProfileRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.main.DefaultUserStoriesRepository
import kz.evtedor.tele2.ui.authorized.main.data.mappers.UserStoriesApiModelMapper
import kz.evtedor.tele2.ui.authorized.main.data.repository.BalanceRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetMainInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetOptionsMenuUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPopUpsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetProfileUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetUserStoriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetBalanceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SwitchToLinkedNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.MainCardsMapper
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.MainViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.CircleResourceDataUiModel
import com.google.gson.Gson
import kz.lanvifen.events.impl.data.network.EventsNetworkDataSource
import kz.lanvifen.events.impl.data.repository.DefaultEventsRepository
import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository
import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.lanvifen.user.api.domain.repository.UserRepository
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The rules of the home screen's view model, through the program's repositories and ApiService
 * against the backend stand-in (the job itself runs from the start in HomeJobsFromStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val own = "77011234567"
    private val linked = "77017654321"
    /**
     * Started while the field is built, so backend.url() is ready for the Retrofit builders below.
     */
    private val backend = BackendStub().also { it.start() }
    /**
     * The resolver accepts only "token-" followed by the own number, which is what the interceptor
     * below sends, and answers null for anything else; requests are therefore authorised as the
     * own subscriber whatever number UserRepository holds.
     */
    private val home = HomeBackend(backend) { token -> if (token == "token-$own") own else null }.apply {
        backend.balances[own] = 1250.5
        add(HomeBackend.Subscriber(own, name = "Aigerim").apply {
            links["showMyTariff"] = "My tariff"
            links["showPackets"] = "Packages"
            options["showTariffConditions"] = "Tariff conditions"
            // Two pop-ups in order: the first carries the action showMore, the second none.
            popUps += HomeBackend.PopUp("1", "Welcome", "Hello", action = "showMore")
            popUps += HomeBackend.PopUp("2", "Bonus", "1 GB for you", action = null)
        })
        backend.balances[linked] = 80.0
        add(HomeBackend.Subscriber(linked, name = "Mum"))
        backend.tariff.tariffs["2"] = TariffBackend.Tariff("2", "Orange", price = 300, minutes = 200, gigabytes = 20)
        backend.tariff.add(TariffBackend.Subscriber(linked, tariffId = "2"))
        // Attaches the linked number to the own subscriber under the name Mum; its tariff Orange,
        // set just above, backs the single card asserted after switching to it.
        backend.tariff.add(TariffBackend.Subscriber(own, attached = linkedMapOf(linked to "Mum")))
    }

    /**
     * Every request made through this client gets the header Bearer token-77011234567.
     */
    private val api = Retrofit.Builder().baseUrl(backend.url())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-$own").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    private val pages = DefaultMainInfoRepository(api)
    private val profiles = DefaultProfileRepository(api)
    private val stories = DefaultUserStoriesRepository(api)
    private val user = object : UserRepository {
        var phone = own
        override fun getPhoneNumber() = phone
        override fun setPhoneNumber(phoneNumber: String) { phone = phoneNumber }
        override fun isMain() = true
    }
    /**
     * Starts at null; SwitchToLinkedNumberUseCase writes the own number here on leaving it and
     * clears it on return.
     */
    private val mainNumber = object : MainPhoneNumberRepository { override var mainPhoneNumber: String? = null }
    private val balances = BalanceRepository()
    private val phoneUseCase = GetPhoneNumberUseCase(user)

    /**
     * Built directly rather than from Koin; the events repository gets a separate Retrofit without
     * the auth interceptor, plus an ApiExceptionHandler and its own Gson.
     */
    private val viewModel = MainViewModel(
        phoneUseCase, GetMainInfoUseCase(pages), GetPopUpsUseCase(pages), GetOptionsMenuUseCase(pages),
        GetUserStoriesUseCase(stories, UserStoriesApiModelMapper()), GetProfileUseCase(phoneUseCase, profiles),
        SetBalanceUseCase(balances), SwitchToLinkedNumberUseCase(user, mainNumber), MainCardsMapper(),
        DefaultEventsRepository(Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(EventsNetworkDataSource::class.java), ApiExceptionHandler(Gson(), "error"), Gson())
    )

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Polls the condition every 10 ms, idling the Robolectric main looper on each pass so posted
     * LiveData values are delivered, and fails with "timed out" after 5 seconds.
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
    fun `pop-ups come one at a time, an accepted one's action is followed, and each is given once`() {
        viewModel.load()
        await { viewModel.popUp.value != null }
        // getContentIfNotHandled consumes the event, so the same pop-up is not handed out twice
        // from this LiveData.
        val first = viewModel.popUp.value!!.getContentIfNotHandled()!!
        assertEquals("Welcome", first.title)

        // Closing the first pop-up as accepted emits its action and lets the next pop-up through.
        viewModel.onPopUpClosed(first, accepted = true)
        assertEquals("showMore", viewModel.action.value!!.getContentIfNotHandled())
        // peekContent reads without consuming, so the wait does not use up the event taken on the
        // next line.
        await { viewModel.popUp.value?.peekContent()?.id == "2" }
        viewModel.onPopUpClosed(viewModel.popUp.value!!.getContentIfNotHandled()!!, accepted = true)
        // The second pop-up has no action, so accepting it yields an action event whose content is
        // null.
        assertNull(viewModel.action.value!!.getContentIfNotHandled())
        // Each closed pop-up has been removed from the subscriber's list on the backend.
        assertTrue(home.subscribers[own]!!.popUps.isEmpty())
    }

    @Test
    fun `picking a linked number loads its home page, and returning keeps nothing of it`() {
        viewModel.load()
        // Waits until the users list has arrived and the balance equals the own number's 1250.5
        // from the backend.
        await { viewModel.users.value != null && viewModel.balance.value == 1250.5f }

        // Picking the linked entry switches the number and reloads; the wait ends when the balance
        // shows the linked number's 80.
        viewModel.onUserSelected(viewModel.users.value!!.first { it.msisdn == linked })
        await { viewModel.balance.value == 80f }
        assertEquals(linked, viewModel.phoneNumber.value)
        assertEquals("Orange", (viewModel.cards.value!!.single() as CircleResourceDataUiModel).tariffName)
        // The own number is kept while the linked one is shown.
        assertEquals(own, mainNumber.mainPhoneNumber)

        viewModel.onUserSelected(viewModel.users.value!!.first { it.msisdn == own })
        await { viewModel.balance.value == 1250.5f }
        // Choosing the own number again loads its balance and clears the kept number.
        assertNull(mainNumber.mainPhoneNumber)
    }

    @Test
    fun `a number not bound to the account is refused and the refusal reaches the screen`() {
        // This number has a home subscriber and a balance but is attached to no account, while
        // requests still carry the own number's token.
        backend.balances["77779990000"] = 5.0
        home.add(HomeBackend.Subscriber("77779990000"))
        user.phone = "77779990000"
        // The error LiveData needs an observer for merged events to reach it.
        viewModel.errorLiveData.observeForever { }
        viewModel.load()
        await { viewModel.errorLiveData.value != null }
        // The refusal comes before any balance is published, so balance stays null.
        assertNull(viewModel.balance.value)
    }
}
