package kz.evtedor.tele2.ui.authorized.main.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.TariffBackend
import kz.evtedor.backend.TariffBackend.Service
import kz.evtedor.backend.TariffBackend.Subscriber
import kz.evtedor.backend.TariffBackend.Tariff
import kz.evtedor.tele2.di.networkModule
import kz.evtedor.tele2.ui.authorized.main.data.models.DetailingSendEmailRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.GiveGiftRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ProlongReceivedResourcesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.CancelGiveGiftRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff.ChangeTariffRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberConfirmOtpRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSendOtpRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServiceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetRoamingAvailableCountriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.IsFirstShowingTutorialWithoutRoamingUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.LinkedNumbersUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ReactivateTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.RenameManagedOrLinkedNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetFirstShowingTutorialWithoutRoamingUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetServicesUnPlugUseCase
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.discountGroup.impl.di.discountGroupModule
import kz.lanvifen.main.impl.di.mainModule
import kz.lanvifen.resourcesharing.impl.di.resourcesShareModule
import kz.lanvifen.roaming.impl.di.roamingModule
import kz.lanvifen.service.impl.di.serviceModule
import kz.lanvifen.tariff.impl.di.tariffModule
import kz.lanvifen.user.api.domain.repository.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The jobs of the tariff area through their repositories and use cases, against the backend
 * stand-in, as the signed-in subscriber ME (token "t-me") or FRIEND (token "t-friend").
 */
@RunWith(RobolectricTestRunner::class)
class TariffAreaTest {

    private val backend = BackendStub()
    private val tokens = mapOf("t-me" to ME, "t-friend" to FRIEND)
    private val area = TariffBackend(backend) { tokens[it] }
    private val me = Subscriber(ME, tariffId = "basic", minutes = 300, gigabytes = 10)
    private val friend = Subscriber(FRIEND, tariffId = "basic", minutes = 100, gigabytes = 2)
    private var phone = ME
    private val user = object : UserRepository {
        override fun getPhoneNumber() = phone
        override fun setPhoneNumber(phoneNumber: String) { phone = phoneNumber }
        override fun isMain() = true
    }

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        area.tariffs["basic"] = Tariff("basic", "Basic", 2000, 300, 10)
        area.tariffs["max"] = Tariff("max", "Max", 4000, 1000, 50, changePrice = 1000)
        area.services["caller-id"] = Service("caller-id", "Caller ID", "calls", 100)
        area.countries["TR"] = "Turkey"
        area.roamingPacks["701"] = TariffBackend.RoamingPack("701", "Travel 1 GB", mapOf("TR" to 990))
        backend.balances[ME] = 5000.0
        area.add(me)
        backend.balances[FRIEND] = 50.0
        area.add(friend)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(coreDataModule, networkModule, mainModule, tariffModule, roamingModule, serviceModule, discountGroupModule, resourcesShareModule,
                module { single<UserRepository> { user } })
        }
        signIn("t-me")
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(BackendStub.URL_PROPERTY)
        backend.shutdown()
    }

    private fun signIn(token: String) {
        get<SecurityDataSource>(SecurityDataSource::class.java).accessToken = token
    }

    private inline fun <reified T> koin(): T = get(T::class.java)

    private fun <T> ResultApi<T>.data(): T = (this as? ResultApi.Success)?.data ?: throw AssertionError("failed: $this")

    private fun ResultApi<*>.message(): String = (this as ResultApi.Error).message

    @Test
    fun myTariffShowsItsResourcesAndAChangeButton() = runBlocking {
        val page = koin<TariffRepository>().makeGetTariffInfo(ME, null).data()
        assertEquals("Basic", page.title)
        assertEquals("showChangeTariff", page.primaryButton?.action)
    }

    @Test
    fun switchingTariffChargesTheChangeAndRefusesWithoutMoney() = runBlocking {
        val repository = koin<TariffRepository>()
        val offered = repository.makeGetAvailableTariffs(ME).data().tariffs.orEmpty()
        assertEquals(listOf("max"), offered.map { it.billing_id })
        assertEquals("Your tariff is now Max", repository.makeChangeTariff(ChangeTariffRequestDTO(ME, "max")).data().message)
        assertEquals("Max", repository.makeGetTariffInfo(ME, null).data().title)
        assertEquals(4000.0, backend.balances[ME])

        signIn("t-friend")
        val refused = repository.makeChangeTariff(ChangeTariffRequestDTO(FRIEND, "max"))
        assertEquals("Not enough money: the change costs 1000", refused.message())
        assertEquals("basic", friend.tariffId)
    }

    @Test
    fun suspendedTariffIsReconnectedForTheNumberInUse() = runBlocking {
        me.suspended = true
        assertEquals("reactivateTariff", koin<TariffRepository>().makeGetTariffInfo(ME, null).data().primaryButton?.action)
        assertEquals("Basic is reconnected", koin<ReactivateTariffUseCase>().execute().data().message)
        assertFalse(me.suspended)
        assertTrue(koin<ReactivateTariffUseCase>().execute() is ResultApi.Error)
    }

    @Test
    fun serviceIsConnectedFromTheCatalogueAndSwitchedOff() = runBlocking {
        val repository = koin<UserServicesRepository>()
        assertEquals("All services", repository.getUserServices(ME, "").data().tabs?.allServices)
        repository.setServicePlug(ServiceRequestDTO(ME, "caller-id")).data()
        assertEquals(true, repository.getUserServices(ME, "").data().services?.single()?.items?.single()?.enabled)
        assertEquals("Caller ID is disconnected", koin<SetServicesUnPlugUseCase>().execute("caller-id").data().message)
        assertEquals("Caller ID is not connected", koin<SetServicesUnPlugUseCase>().execute("caller-id").message())
    }

    @Test
    fun roamingCountryPacksAndTheirToggle() = runBlocking {
        val countries = koin<GetRoamingAvailableCountriesUseCase>().execute(Unit).data().availableCountries
        assertEquals("Turkey", countries.single().name)
        val repository = koin<RoamingRepository>()
        assertEquals("990", repository.getAvailableServices("TR", ME).data().services.single().value)
        koin<UserServicesRepository>().setServicePlug(ServiceRequestDTO(ME, "701")).data()
        assertTrue(repository.getRoamingDetails(ME, "TR", "701").data().toggle.enabled)
        assertEquals("No roaming in XX", repository.getAvailableServices("XX", ME).message())

        assertTrue(koin<IsFirstShowingTutorialWithoutRoamingUseCase>().execute())
        koin<SetFirstShowingTutorialWithoutRoamingUseCase>().execute(false)
        assertFalse(koin<IsFirstShowingTutorialWithoutRoamingUseCase>().execute())
    }

    @Test
    fun spendingDetailsAreListedAndSentToAValidAddress() = runBlocking {
        me.spendings += TariffBackend.Spending("calls", "to 7002", 120)
        me.spendings += TariffBackend.Spending("calls", "to 7003", 30)
        val repository = koin<DetailingRepository>()
        assertEquals("150", repository.makeGetDetailing(mapOf("msisdn" to ME)).data().data.single().amount)
        repository.makeSendDetailingEmail(DetailingSendEmailRequestDTO(ME, "me@mail.kz", "2024-05", "all")).data()
        assertEquals(listOf("me@mail.kz" to "2024-05"), area.mailbox)
        assertEquals("Enter a valid e-mail", repository.makeSendDetailingEmail(DetailingSendEmailRequestDTO(ME, "me", "2024-05", "all")).message())
    }

    @Test
    fun numberIsAttachedWithItsSmsCodeAndRenamed() = runBlocking {
        val repository = koin<ManageNumbersRepository>()
        repository.sendOtp(AddPhoneNumberSendOtpRequestDTO(FRIEND)).data()
        assertEquals("Wrong code", repository.confirmOtp(AddPhoneNumberConfirmOtpRequestDTO(FRIEND, "0000")).message())
        repository.confirmOtp(AddPhoneNumberConfirmOtpRequestDTO(FRIEND, area.lastCode(FRIEND)!!)).data()
        koin<RenameManagedOrLinkedNumberUseCase>().execute(FRIEND to "Mum").data()
        assertEquals(listOf("Mum"), koin<LinkedNumbersUseCase>().execute(Unit).data().map { it.name })
        signIn("t-friend")
        assertEquals(listOf(ME), repository.getUsersManagedNumbers().data().map { it.msisdn })
    }

    @Test
    fun discountGroupIsCreatedJoinedByInvitationAndLeft() = runBlocking {
        val repository = koin<GroupDiscountsRepository>()
        repository.createGroup(ME).data()
        repository.addToGroup(ME, FRIEND).data()
        signIn("t-friend")
        assertEquals(ME, repository.getInvitationsList(FRIEND).data().invitations?.single()?.invitingMsisdn)
        repository.acceptInvitation(FRIEND, ME).data()
        assertEquals(5, repository.getGroupDiscounts(FRIEND).data()?.currentDiscountPercent)
        repository.leaveGroup(FRIEND).data()
        assertEquals(ResultApi.Success(null), repository.getGroupDiscounts(FRIEND))
        assertEquals("No invitation from $ME", repository.acceptInvitation(FRIEND, ME).message())
    }

    @Test
    fun gigabytesAreGivenCancelledAndAReceivedGiftProlonged() = runBlocking {
        val repository = koin<GiveResourcesRepository>()
        assertEquals("You have only 10 GB", repository.giveGift(GiveGiftRequestDTO(ME, FRIEND, "11", "GBS")).message())
        val given = repository.giveGift(GiveGiftRequestDTO(ME, FRIEND, "3", "GBS")).data()
        assertEquals(7 to 5, me.gigabytes to friend.gigabytes)
        assertEquals("SENT", repository.getGiftHistory(ME, "month", "", "").data().items?.single()?.direction)
        repository.cancelGiveGift(CancelGiveGiftRequestDTO(ME, given.cancelCode!!)).data()
        assertEquals(10, me.gigabytes)

        repository.giveGift(GiveGiftRequestDTO(ME, FRIEND, "30", "MINS")).data()
        signIn("t-friend")
        val gift = repository.getReceivedResources(FRIEND).data().gifts!!.single()
        assertEquals("Not enough money: prolonging costs 100", repository.prolongReceivedResources(ProlongReceivedResourcesDTO(FRIEND, gift.giftId)).message())
        backend.balances[FRIEND] = 500.0
        repository.prolongReceivedResources(ProlongReceivedResourcesDTO(FRIEND, gift.giftId)).data()
        assertEquals(false, repository.getReceivedResources(FRIEND).data().gifts!!.single().canProlong)
    }

    @Test
    fun anotherSubscribersNumberIsRefused() = runBlocking {
        assertEquals("The number $FRIEND is not yours", koin<TariffRepository>().makeGetTariffInfo(FRIEND, null).message())
        signIn("unknown")
        assertEquals(401, (koin<TariffRepository>().makeGetTariffInfo(ME, null) as ResultApi.Error).code)
    }

    companion object {
        const val ME = "7001112233"
        const val FRIEND = "7004445566"
    }
}
