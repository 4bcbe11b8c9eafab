/*
 * Runs the tariff area's screens end to end. View models and use cases come from the area's Koin
 * modules, loaded together with networkModule. They act on a TariffBackend inside a BackendStub,
 * whose URL is passed in a system property; the TariffBackend holds subscribers, tariffs,
 * services, roaming packs, discount groups, spendings and a mailbox. setUp fills the backend and
 * starts Koin with test UserRepository, UserProfileRepository and Preference objects, then stores
 * the access token and number in SecurityDataSource; tearDown stops Koin, clears the property and
 * shuts the backend. Each test drives a view model, waits on its LiveData and checks both the
 * screen values and the changed backend state, mostly through the me subscriber.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.TariffBackend
import kz.evtedor.backend.TariffBackend.Service
import kz.evtedor.backend.TariffBackend.Subscriber
import kz.evtedor.backend.TariffBackend.Tariff
import kz.evtedor.tele2.common.pref.Preference
import kz.evtedor.tele2.di.networkModule
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.evtedor.tele2.ui.authorized.main.domain.GetDetailingSendEmailUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.model.UIDetailItem
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.VirtualNumberDetailingViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model.DetailingDetailARG
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPacketViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.tabs.gigabytes.GiveGigabytesViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.inviteToGroup.InviteToGroupViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.HistoryOfGroupDiscountsViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data.UIHistoryItem
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.verifyOtp.AddPhoneNumberVerifyOtpViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.linkedNumbers.LinkedNumbersViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.dialogs.ResourceSettingsViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.services.RoamingServicesBottomDialogViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffInRoaming.MyTariffInRoamingViewModel
import kz.lanvifen.core.data.di.coreDataModule
import kz.lanvifen.deprecated.core_application.data.models.ParcelableString
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.discountGroup.impl.di.discountGroupModule
import kz.lanvifen.main.impl.di.mainModule
import kz.lanvifen.resourcesexchange.impl.di.resourcesExchangeModule
import kz.lanvifen.resourcesharing.impl.di.resourcesShareModule
import kz.lanvifen.roaming.impl.di.roamingModule
import kz.lanvifen.service.api.domain.exception.ServicePlugException
import kz.lanvifen.service.api.domain.repository.ServiceRepository
import kz.lanvifen.service.impl.di.serviceModule
import kz.lanvifen.tariff.impl.di.tariffModule
import kz.lanvifen.tariffresources.impl.di.tariffResourcesModule
import kz.lanvifen.user.api.domain.model.UserProfile
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import kz.lanvifen.user.api.domain.repository.UserRepository
import kz.lanvifen.user.impl.di.userModule
import kz.zalvafen.feature.toggle.di.featureToggleModule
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

/**
 * The jobs of the tariff area through their screens' view models, taken from the area's own Koin
 * modules and run against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TariffJobsTest {

    /**
     * Created here but started in setUp, where start returns its URL.
     */
    private val backend = BackendStub()
    /**
     * Only the token t-me resolves, to ME; any other token resolves to null.
     */
    private val area = TariffBackend(backend) { if (it == "t-me") ME else null }
    /**
     * Kept as a field because the backend changes this same object, so tests read minutes,
     * gigabytes, services and attached numbers straight from it.
     */
    private val me = Subscriber(ME, tariffId = "101", minutes = 300, gigabytes = 10)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Always ME, and setPhoneNumber does nothing, so nothing in these tests can switch number.
     */
    private val user = object : UserRepository {
        override fun getPhoneNumber() = ME
        override fun setPhoneNumber(phoneNumber: String) = Unit
        override fun isMain() = true
    }
    private val profiles = object : UserProfileRepository {
        // Reports ME as main with tariff 101 Basic, the tariff ME has on the backend.
        override suspend fun getProfile() = UserProfile(ME, "", ME, true, UserProfile.Tariff(101, "Basic"))
    }

    @Before
    fun setUp() {
        // Set before startKoin so the URL is in place when the modules are created; cleared in
        // tearDown because system properties are JVM-wide.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        // Basic costs 2000 with 300 minutes and 10 GB, the same amounts me starts with.
        area.tariffs["101"] = Tariff("101", "Basic", 2000, 300, 10)
        area.services["D1"] = Service("D1", "Daily internet", TariffBackend.DAILY, 50)
        // Caller tune costs 300, which is why plugging it takes the balance from 5000 to 4700.
        area.services["S1"] = Service("S1", "Caller tune", "music", 300)
        area.countries["TR"] = "Turkey"
        // One pack, R1, offered for TR, so the roaming dialog for Turkey lists a single service.
        area.roamingPacks["R1"] = TariffBackend.RoamingPack("R1", "Turkey 1 GB", mapOf("TR" to 900))
        backend.balances[ME] = 5000.0
        area.add(me)
        // FRIEND starts with default values and is the other party for attaching, inviting and
        // gifting.
        area.add(Subscriber(FRIEND))
        startKoin {
            androidContext(context)
            modules(coreDataModule, networkModule, featureToggleModule("test"), mainModule, userModule, tariffModule,
                tariffResourcesModule, serviceModule, roamingModule, discountGroupModule, resourcesShareModule, resourcesExchangeModule,
                module {
                    // These definitions come after the feature modules and provide the test's own
                    // user, profile and Preference objects.
                    single<UserRepository> { user }; single<UserProfileRepository> { profiles }; single { Preference(context) }
                })
        }
        // t-me is the token the backend maps to ME, so every request is made as ME.
        get<SecurityDataSource>(SecurityDataSource::class.java).apply { accessToken = "t-me"; setPhoneNumber(ME) }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(BackendStub.URL_PROPERTY)
        backend.shutdown()
    }

    /**
     * reified T lets the class be passed to Koin; both LiveData are observed so merged error and
     * success events reach them.
     */
    private inline fun <reified T : CoreLaunchViewModel> viewModel(): T = get<T>(T::class.java).apply {
        errorLiveData.observeForever { }
        successMessageLiveData.observeForever { }
    }

    /**
     * Polls every 10 ms, idling the main looper on each pass, and fails with "timed out" after 10
     * seconds.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `the daily package shows the remains and its auto-renewal is switched`() {
        val viewModel = viewModel<DailyPacketViewModel>()
        // The service type arrives as a ParcelableString under ARG_SERVICE_TYPE, the way the
        // screen's arguments carry it.
        viewModel.onViewCreated(bundleOf("ARG_SERVICE_TYPE" to ParcelableString("dailyPackage")))
        await { viewModel.packageListData.value != null }
        // me starts with auto-renewal off.
        assertEquals("Does not renew", viewModel.statusText.value)
        // The packages come as a map whose single entry lists one row per resource, minutes then
        // gigabytes.
        assertEquals(listOf("Minutes", "Gigabytes"), viewModel.packageListData.value!!.values.single().map { (it as kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIDailyPacketValueUI).title })

        // Confirming turns auto-renewal from off to on, on the backend.
        viewModel.onConfirmButtonClick()
        await { viewModel.resultMessage.value != null }
        assertEquals("Auto-reconnect is on", viewModel.resultMessage.value)
        // Both the backend's flag and the view model's copy read true afterwards.
        assertTrue(me.dailyAutoReconnect && viewModel.getAutoReconnect())
    }

    @Test
    fun `minutes are exchanged for gigabytes at the rate, and an unbalanced exchange is refused`() {
        val viewModel = viewModel<ResourceSettingsViewModel>()
        // errorMessage is observed on its own because the exchange refusal is asserted through it,
        // not through errorLiveData.
        viewModel.errorMessage.observeForever { }
        viewModel.onViewCreated("exchangeResources")
        await { viewModel.initSeekBarLiveData.value != null }
        // The seek bar starts from me's 300 minutes and 10 GB.
        assertEquals(Triple(300f, 0f, 10f), viewModel.initSeekBarLiveData.value)

        viewModel.setMinuteAmount("exchangeResources", -1)
        viewModel.setGBAmount("exchangeResources", 2)
        // A minute amount of -1 against two gigabytes does not match the rate, so the backend
        // refuses.
        viewModel.exchangeResource()
        await { viewModel.errorMessage.value != null }
        assertEquals("The amounts do not match the rate", viewModel.errorMessage.value!!.message)

        // With the minute amount still -1 and one gigabyte, the exchange matches the rate: me goes
        // from 300 min and 10 GB to 200 and 11.
        viewModel.setGBAmount("exchangeResources", 1)
        viewModel.exchangeResource()
        await { viewModel.resultMessage.value != null }
        assertEquals(200 to 11, me.minutes to me.gigabytes)
    }

    @Test
    fun `a service is connected and disconnected, and a short balance is refused with the step to take`() = runBlocking {
        // The repository is called directly inside runBlocking because serviceOperation is a
        // suspend function.
        val services = get<ServiceRepository>(ServiceRepository::class.java)
        assertEquals("Caller tune is connected", services.serviceOperation("S1", "plug").message)
        // 5000 less the service's 300.
        assertEquals(4700.0, backend.balances[ME])
        assertEquals("Caller tune is disconnected", services.serviceOperation("S1", "unplug").message)
        assertTrue("S1" !in me.services)

        // 100 is below the 300 price, so plugging fails with HTTP 402 and a Top up button in the
        // error's params.
        backend.balances[ME] = 100.0
        val refused = runCatching { services.serviceOperation("S1", "plug") }.exceptionOrNull() as ServicePlugException
        assertEquals(402, refused.httpCode)
        assertEquals("Top up", refused.params.button)
    }

    @Test
    fun `roaming lists a country's packs and shows my tariff while abroad`() {
        val services = viewModel<RoamingServicesBottomDialogViewModel>()
        // Opens the dialog for Turkey by its code TR.
        services.onViewCreated(Country("TR", "Turkey", null))
        await { services.services.value != null }
        assertEquals(1, services.services.value!!.size)

        val tariff = viewModel<MyTariffInRoamingViewModel>()
        tariff.loadData()
        await { tariff.infoLoaded.value == true }
        // My tariff abroad shows three rows, and its primary button leads to packages.
        assertEquals(3, tariff.tariffData.value!!.size)
        assertEquals("showPackets", tariff.primaryButton.value!!.action)
    }

    @Test
    fun `a number is attached with the code it got by SMS and then unlinked`() {
        val attach = viewModel<AddPhoneNumberVerifyOtpViewModel>()
        // FRIEND is passed as the screen's phone number extra before a code is requested.
        attach.onViewCreated(context, bundleOf("EXTRA_PHONE_NUMBER" to FRIEND))
        attach.sendCode(context)
        // A 60 second block on resending shows that the code has been sent.
        await { attach.blockInterval.value == 60L }
        // A wrong code gives a Wrong code error and attaches nothing.
        attach.verifyPinCode(context, "0000")
        await { attach.errorLiveData.value != null }
        assertEquals("Wrong code", attach.errorLiveData.value!!.peekContent())
        // lastCode reads the code the backend sent to FRIEND, so this check passes and FRIEND
        // joins me's attached numbers.
        attach.verifyPinCode(context, area.lastCode(FRIEND)!!)
        await { attach.verifyCode.value != null }
        assertTrue(FRIEND in me.attached)

        val linked = viewModel<LinkedNumbersViewModel>()
        linked.onViewCreated()
        await { linked.isEmptyList.value == false }
        // The list mixes item types; filterIsInstance keeps the account entries, of which there is
        // exactly one, FRIEND.
        linked.deleteAccount(linked.phonesList.value!!.filterIsInstance<kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.LinkedNumbersAccountDTO>().single())
        await { linked.isEmptyList.value == true }
        assertTrue(me.attached.isEmpty())
    }

    @Test
    fun `a member is invited to my discount group and the invitation is in its history`() {
        // A group owned by ME must exist before anyone can be invited to it.
        area.groups += TariffBackend.Group(1, ME)
        val invite = viewModel<InviteToGroupViewModel>()
        // FRIEND 7004445566 is typed in display form as +7 (700) 444 55 66, split into 3, 3, 2 and
        // 2 digits.
        invite.onInviteToGroup("+7 (${FRIEND.substring(0, 3)}) ${FRIEND.substring(3, 6)} ${FRIEND.substring(6, 8)} ${FRIEND.substring(8)}")
        await { invite.addUserResult.value != null }
        assertEquals("$FRIEND is invited", invite.addUserResult.value!!.message)

        val history = viewModel<HistoryOfGroupDiscountsViewModel>()
        // Today's date in dd.MM.yyyy as both bounds, so the period covers the invitation just
        // made.
        val today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        history.getGroupHistory(today, today)
        await { history.historyList.value != null }
        assertEquals("$FRIEND is invited", (history.historyList.value!!.first() as UIHistoryItem).title)
    }

    @Test
    fun `gigabytes are given to another number and the gift can be cancelled`() {
        val give = viewModel<GiveGigabytesViewModel>()
        // Giving 3 GB takes me from 10 to 7 and gives FRIEND 3; the result carries the code used
        // for cancelling.
        give.shareGift(FRIEND, "3")
        await { give.cancelShareResourcesData.value != null }
        assertEquals(7, me.gigabytes)
        assertEquals(3, area.subscribers.getValue(FRIEND).gigabytes)

        give.cancelGiveGift(give.cancelShareResourcesData.value!!.cancelCode)
        // Cancelling returns the 3 GB, so the wait ends when me is back at 10.
        await { me.gigabytes == 10 }
    }

    @Test
    fun `a period's charges are listed by day, free ones hidden on the switch, and the statement is sent to an e-mail`() = runBlocking {
        // V1 has the VIRTUAL type and is connected to me, so the virtual-number detailing has
        // charges to show.
        area.services["V1"] = Service("V1", "Virtual number", TariffBackend.VIRTUAL, 100)
        me.services += "V1"
        // Three virtual calls, one of them on 20 November outside the period, and a 99 charge that
        // is not virtual.
        me.spendings += listOf(
            TariffBackend.Spending("calls", "to $FRIEND", 40, "2026-12-01", "10:00", virtual = true),
            TariffBackend.Spending("calls", "to 112", 0, "2026-12-02", "11:00", virtual = true),
            TariffBackend.Spending("calls", "to $FRIEND", 15, "2026-11-20", "09:00", virtual = true),
            TariffBackend.Spending("calls", "to $FRIEND", 99, "2026-12-01", "12:00"),
        )
        val details = viewModel<VirtualNumberDetailingViewModel>()
        details.onRefresh(bundleOf("ARG_DETAILING_TYPE_AND_PERIOD" to DetailingDetailARG("calls", "2026-12-01", "2026-12-31")))
        await { details.isDataLoaded.value == true }
        fun shown() = details.detailingItemData.value!!.map { if (it is UIDetailItem) it.amount else it }
        // Shown newest day first, each date row followed by its charges: 2 December with the free
        // 0 call, then 1 December with 40; the November call and the non-virtual 99 are left out.
        assertEquals(listOf("2026-12-02", "0", "2026-12-01", "40"), shown())
        assertEquals(ME, details.updateView.value!!.number)
        details.onFreeServicesSwitchChecked(true)
        // With free services hidden the 0 charge disappears, and 2 December goes with it since
        // nothing is left under it.
        assertEquals(listOf("2026-12-01", "40"), shown())

        val send = get<GetDetailingSendEmailUseCase>(GetDetailingSendEmailUseCase::class.java)
        assertTrue(send.execute(Triple("me@mail", "2026-12", ME)) is ResultApi.Error)
        assertTrue(send.execute(Triple("me@mail.kz", "2026-12", ME)) is ResultApi.Success)
        assertEquals(listOf("me@mail.kz" to "2026-12"), area.mailbox)
    }

    private companion object {
        /**
         * Ten digits, which the invitation test splits by position for the display form.
         */
        const val ME = "7001112233"
        const val FRIEND = "7004445566"
    }
}
