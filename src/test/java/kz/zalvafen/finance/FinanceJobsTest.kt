/*
 * Drives the finance screens through view models taken from Koin, under Robolectric, against a
 * BackendStub whose FinanceBackend is seeded with two wallets, two operators, a fee and a
 * withdrawal card. Each test adds what it needs to the backend, sends actions and waits with await
 * for the expected state or effect. It then checks the backend's balances and records. collect and
 * data read LiveData states, while confirm, hub, scan, pay and header run shared steps: the SMS
 * code, the hub launch, QR decoding and payment, and the card header. Koin is global, so tearDown
 * stops it before shutting the stub down.
 */
package kz.zalvafen.finance

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.tele2.di.localeModule
import kz.lanvifen.core.data.di.coreDataModule
import kz.zalvafen.core.di.coreDefinitions
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.di.FinanceModuleManager
import kz.zalvafen.finance.domain.model.MfsOperationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.finance.data.storage.CredentialHolder
import kz.zalvafen.finance.domain.model.favorite.SaveFavoriteTransferForm
import kz.zalvafen.finance.domain.model.payment.qr.QrType
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.model.payment.qr.QrUi
import kz.zalvafen.finance.presentation.payment.qr.confirm.QrPaymentViewModel
import kz.zalvafen.finance.presentation.payment.qr.confirm.QrPaymentViewState
import kz.zalvafen.finance.presentation.payment.qr.regional.RouteChooseViewModel
import kz.zalvafen.finance.presentation.payment.qr.regional.RouteChooseViewState
import kz.zalvafen.finance.presentation.payment.qr.scan.ScanQrViewModel
import kz.zalvafen.finance.presentation.payment.qr.scan.ScanQrViewState
import kz.zalvafen.finance.domain.model.main.history.History
import kz.zalvafen.finance.domain.model.main.operations.MainPageSectionType
import kz.zalvafen.finance.domain.repository.FavoriteRepository
import kz.zalvafen.finance.presentation.main.operations.MainPageAction
import kz.zalvafen.finance.presentation.main.operations.MainPageEffect
import kz.zalvafen.finance.presentation.main.operations.MfsMainPageViewModel
import kz.zalvafen.finance.presentation.navigation.main.operations.MainPageNavigation
import kz.zalvafen.finance.presentation.main.history.list.HistoryViewModel
import kz.zalvafen.finance.presentation.main.history.list.HistoryViewState
import kz.zalvafen.finance.presentation.main.history.period.PeriodDataFactory
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.model.main.history.period.PeriodType
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.result.ResultLauncher
import kz.zalvafen.finance.presentation.sms.CodeValidationAction
import kz.zalvafen.finance.presentation.sms.CodeValidationLauncher
import kz.zalvafen.finance.presentation.sms.CodeValidationViewModel
import kz.zalvafen.finance.presentation.sms.CodeValidationViewState
import kz.zalvafen.finance.presentation.transfer.phone.PhoneTransferAction
import kz.zalvafen.finance.presentation.transfer.phone.PhoneTransferViewModel
import kz.zalvafen.finance.presentation.transfer.phone.PhoneTransferViewState
import kz.zalvafen.finance.presentation.transfer.sim_to_card.SimToCardViewModel
import kz.zalvafen.finance.presentation.transfer.sim_to_card.SimToCardViewState
import okhttp3.OkHttpClient
import kz.zalvafen.core.domain.fetcher.Fetcher
import kz.zalvafen.feature.toggle.data.FeatureToggleApi
import kz.zalvafen.feature.toggle.data.RemoteFeatureToggleFetcher
import kz.zalvafen.finance.presentation.main.MainPageContainerSharedViewModel
import kz.zalvafen.finance.presentation.main.MfsMainPageDeeplinkProvider
import kz.zalvafen.mfs.common.launcher.card.details.CardDetailsScreen
import kz.zalvafen.mfs.common.launcher.card.details.CardDetailsTab
import kz.zalvafen.finance.presentation.main.MainPageAction as HeaderAction
import kz.zalvafen.finance.presentation.main.MainPageEffect as HeaderEffect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The finance jobs through their view models, built by FinanceModuleManager's definitions, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FinanceJobsTest {
    private val own = "7011234567"
    private val friend = "7471234567"
    private val backend = BackendStub().also { it.start() }
    private val finance = FinanceBackend(backend) { token -> own.takeIf { token == "token-$own" } }.apply {
        // The keys match the first three digits of own (701) and friend (747); 799, used in a
        // later test, matches neither.
        operators["701"] = FinanceBackend.Operator("Tele2", "tele2", "tele2.png", isClientInternal = true)
        operators["747"] = FinanceBackend.Operator("Beeline", "beeline", "beeline.png", isClientInternal = false)
        // A 2% fee for this operator makes a 1000 transfer to friend cost 20.
        transferFeePercents["beeline"] = 2.0
        backend.balances[own] = 10_000.0
        add(FinanceBackend.Wallet(own))
        backend.balances[friend] = 0.0
        add(FinanceBackend.Wallet(friend))
        withdrawalCards[own] = "4400 **** **** 1234"
    }

    init {
        // Every request carries the token that the FinanceBackend lambda maps to own, so all calls
        // act for that number.
        val retrofit = Retrofit.Builder()
            .baseUrl(backend.url())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-$own").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Koin holds global state, which is why tearDown must call stopKoin before the next test
        // starts it again.
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(listOf(module {
                single { retrofit }
                coreDefinitions()
                // A single instance, so the refresh in header switches the digital card flag on
                // for every view model that reads this Fetcher.
                single<Fetcher> { RemoteFeatureToggleFetcher(retrofit.create(FeatureToggleApi::class.java), "1.12.1") }
            }, localeModule, coreDataModule) + FinanceModuleManager.modules)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.shutdown()
    }

    /**
     * Polls condition for up to 20 seconds and fails with an IllegalStateException saying "timed
     * out". Each round idles the main looper for 10 ms so that posted LiveData values and looper
     * delays land, then sleeps 10 ms so that IO threads can run.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the main looper's clock on too, so the view models' delays run out.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Registers a forever observer that appends each delivered value. The returned list grows
     * live, so await can keep re-checking it. The observer is never removed.
     */
    private fun <T> collect(data: androidx.lifecycle.LiveData<T>): List<T> =
        mutableListOf<T>().also { list -> data.observeForever { list += it } }

    /**
     * Peeks each event without consuming it and keeps only the Data states whose payload is an S.
     * It returns the latest of these, or null if none has arrived yet.
     */
    private inline fun <reified S> List<Event<ViewState<*>>>.data(): S? =
        map { it.peekContent() }.filterIsInstance<ViewState.Data<*>>().map { it.data }.filterIsInstance<S>().lastOrNull()

    /**
     * Runs the SMS step for operation: starts validation, waits until the OTP is initiated, enters
     * the code the backend last issued to own and returns the result page's launcher. The !! fails
     * the test if no code was issued.
     */
    private fun confirm(operation: Operation): ResultLauncher {
        val viewModel = getKoin().get<CodeValidationViewModel> { parametersOf(CodeValidationLauncher(operation)) }
        val states = collect(viewModel.viewState)
        viewModel.onAction(CodeValidationAction.OnLaunch(operation))
        await { states.data<CodeValidationViewState.OtpInitiated>() != null }
        viewModel.onAction(CodeValidationAction.PinEntered(finance.lastCode(own)!!))
        await { states.data<CodeValidationViewState.OpenResultPage>() != null }
        return states.data<CodeValidationViewState.OpenResultPage>()!!.launcher
    }

    @Test
    fun `a transfer to another number is priced by the recipient's operator and done with the SMS code`() {
        val viewModel = getKoin().get<PhoneTransferViewModel>()
        val states = collect(viewModel.viewState)
        await { states.data<PhoneTransferViewState.Launch>() != null }
        // The suggested sums come with the Launch state, before any input.
        assertEquals(listOf(500, 1000, 2000, 5000), states.data<PhoneTransferViewState.Launch>()!!.suggestion.sums)

        // The operator and the fee are posted from the IO context: one at a time, so that neither
        // replaces the other before the main thread reads it.
        viewModel.onAction(PhoneTransferAction.DataInput.OnToPhoneInput(friend))
        await { states.data<PhoneTransferViewState.OperatorFetched>() != null }
        assertEquals("Beeline", states.data<PhoneTransferViewState.OperatorFetched>()!!.operator.title)
        viewModel.onAction(PhoneTransferAction.DataInput.OnMoneyInput(1000))
        await { states.data<PhoneTransferViewState.FeeCalculated>()?.fee != null }
        // 2% of 1000 gives the fee of 20.
        assertEquals(20.0, states.data<PhoneTransferViewState.FeeCalculated>()!!.fee!!, 0.001)

        viewModel.onAction(PhoneTransferAction.OnTransferBtnClick)
        await { states.data<PhoneTransferViewState.TransferCalculated>() != null }
        val operation = states.data<PhoneTransferViewState.TransferCalculated>()!!.operation
        assertEquals(MfsOperationType.TRANSFER, operation.operationType)

        val result = confirm(operation) as ResultLauncher.Success
        assertEquals(ResultNavigation.ToMainPage, result.btn.destination)
        // 10000 minus the 1000 sent and the 20 fee leaves 8980, and friend receives the full 1000.
        assertEquals(8_980.0, backend.balances[own]!!, 0.001)
        assertEquals(1_000.0, backend.balances[friend]!!, 0.001)
        assertEquals(listOf("transfer"), finance.history.map { it.type })
    }

    @Test
    fun `a withdrawal to a card opens for 1000 to 100000 and is done with the SMS code`() {
        val viewModel = getKoin().get<SimToCardViewModel>()
        val states = collect(viewModel.viewState)
        viewModel.onLaunch()
        await { states.any { (it as? ViewState.Data)?.data is SimToCardViewState.Launch } }
        viewModel.onMoneyInput(999)
        // The state is read right after the call without await, so the button state arrives
        // synchronously: 999 is under the 1000 minimum and 5000 is inside the range.
        assertEquals(SimToCardViewState.ContinueBtnStateChanged(false), (states.last() as ViewState.Data).data)
        viewModel.onMoneyInput(5000)
        assertEquals(SimToCardViewState.ContinueBtnStateChanged(true), (states.last() as ViewState.Data).data)
        // The sums and the fee are posted from the IO context: once both are in, no later post
        // replaces the calculated transfer before the main thread reads it.
        await { states.any { ((it as? ViewState.Data)?.data as? SimToCardViewState.FeeCalculated)?.fee != null } }

        viewModel.onContinueBtnClick()
        await { states.any { (it as? ViewState.Data)?.data is SimToCardViewState.TransferCalculated } }
        val calculated = states.mapNotNull { (it as? ViewState.Data)?.data as? SimToCardViewState.TransferCalculated }.last()
        // The fee for 5000 is 50, so the withdrawal leaves 10000 - 5000 - 50 = 4950 below.
        assertEquals("50.0", calculated.transfer.fee)

        val result = confirm(calculated.operation) as ResultLauncher.Success
        assertEquals(ResultNavigation.ToSimToCardPage, result.btnSecondary!!.destination)
        assertEquals(4_950.0, backend.balances[own]!!, 0.001)
    }

    @Test
    fun `a wrong code keeps the user on the code screen and a refused card offers a retry`() {
        // The backend will refuse the card, so even a correct code ends on a failure page.
        finance.cardRefused = true
        val viewModel = getKoin().get<SimToCardViewModel>()
        val states = collect(viewModel.viewState)
        // No onLaunch here: the money input and the button click alone are awaited until the
        // transfer is calculated.
        viewModel.onMoneyInput(2000)
        viewModel.onContinueBtnClick()
        await { states.any { (it as? ViewState.Data)?.data is SimToCardViewState.TransferCalculated } }
        val operation = states.mapNotNull { (it as? ViewState.Data)?.data as? SimToCardViewState.TransferCalculated }.last().operation

        val codes = getKoin().get<CodeValidationViewModel> { parametersOf(CodeValidationLauncher(operation)) }
        val codeStates = collect(codes.viewState)
        codes.onAction(CodeValidationAction.OnLaunch(operation))
        await { codeStates.data<CodeValidationViewState.OtpInitiated>() != null }
        codes.onAction(CodeValidationAction.PinEntered("wrong"))
        // A wrong code only adds an Error state. The balance stays at 10000, and the same view
        // model then takes a second code.
        await { codeStates.last().peekContent() is ViewState.Error }
        assertEquals(10_000.0, backend.balances[own]!!, 0.001)

        codes.onAction(CodeValidationAction.PinEntered(finance.lastCode(own)!!))
        await { codeStates.data<CodeValidationViewState.OpenResultPage>() != null }
        // The right code with a refused card gives Failure.Error, whose secondary button leads
        // back to the withdrawal page, and no money moves.
        val failure = codeStates.data<CodeValidationViewState.OpenResultPage>()!!.launcher as ResultLauncher.Failure.Error
        assertEquals(ResultNavigation.ToSimToCardPage, failure.btnSecondary!!.destination)
        assertEquals(10_000.0, backend.balances[own]!!, 0.001)
    }

    @Test
    fun `a transfer closed to the user shows the warning page and one to an unknown operator shows an error`() {
        // Denying sim2sim on the own wallet makes the transfer screen open straight onto the
        // warning page, with no action sent.
        finance.wallets.getValue(own).denied["sim2sim"] =
            FinanceBackend.Denial("LIMIT", "Transfers are closed", "Identify yourself first", "OK")
        val viewModel = getKoin().get<PhoneTransferViewModel>()
        val states = collect(viewModel.viewState)
        await { states.data<PhoneTransferViewState.ShowWarningPage>() != null }
        assertEquals("Transfers are closed", states.data<PhoneTransferViewState.ShowWarningPage>()!!.launcher.title)

        // 799 matches no operator, so the lookup ends in an Error state and no OperatorFetched
        // appears.
        viewModel.onAction(PhoneTransferAction.DataInput.OnToPhoneInput("7991234567"))
        await { states.any { it.peekContent() is ViewState.Error } }
        assertTrue(states.data<PhoneTransferViewState.OperatorFetched>() == null)
    }

    @Test
    fun `the history shows the operations of the chosen period under their dates`() {
        val now = java.time.LocalDateTime.now().withNano(0)
        // Adds entries 0, 3, 20 and 40 days old. The last constructor argument repeats the amount,
        // and onItemClick later gives it back as originalId.
        listOf(0L to 500, 3L to 700, 20L to 900, 40L to 1100).forEach { (daysAgo, amount) ->
            finance.history += FinanceBackend.HistoryEntry("transfer-$amount", own, "transfer", "Transfer", friend,
                amount, 0.0, now.minusDays(daysAgo).toString(), amount)
        }
        val viewModel = getKoin().get<HistoryViewModel>()
        val states = collect(viewModel.viewState)
        viewModel.onLaunch()
        await { states.data<HistoryViewState.OnHistoryFetched>() != null }
        val month = states.data<HistoryViewState.OnHistoryFetched>()!!.history
        // The opening period takes the entries 0, 3 and 20 days old but not the 40-day one. Their
        // amounts show as negative, each under its own date header, which makes three headers.
        assertEquals(listOf("-500", "-700", "-900"), month.filterIsInstance<History.HistoryDetails>().map { it.amount })
        assertEquals(3, month.filterIsInstance<History.Date>().size)

        viewModel.onPeriodSelected(getKoin().get<PeriodDataFactory>().getPeriodByType(PeriodType.WEEK))
        // A week keeps only the 0- and 3-day entries: two dates plus two details make a size of 4.
        await { states.data<HistoryViewState.OnHistoryFetched>()!!.history.size == 4 }
        val week = states.data<HistoryViewState.OnHistoryFetched>()!!.history.filterIsInstance<History.HistoryDetails>()
        // The last detail of the week is the 700 entry from 3 days ago.
        viewModel.onItemClick(week.last())
        assertEquals(700, states.data<HistoryViewState.OnHistoryDetailsReady>()!!.details.originalId)
    }

    /**
     * Opens the hub. Navigation effects are collected on an Unconfined scope started before
     * OnLaunch, so none is missed, and the helper then waits for content and at least one banner.
     * A test must therefore add a banner before calling it. The collecting coroutine is never
     * cancelled.
     */
    private fun hub(): Pair<MfsMainPageViewModel, List<MainPageNavigation>> {
        val viewModel = getKoin().get<MfsMainPageViewModel>()
        val destinations = mutableListOf<MainPageNavigation>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.effect.collect { (it as? MainPageEffect.NavigateToNextDestination)?.let { destinations += it.destination } }
        }
        viewModel.action(MainPageAction.OnLaunch)
        await { viewModel.uiState.value.lceState == LCEState.Content && viewModel.uiState.value.banners.isNotEmpty() }
        return viewModel to destinations
    }

    @Test
    fun `the finance hub shows its sections cut to four, the banners of the app's brand and opens an operation`() {
        finance.sections += FinanceBackend.Section("Payments", "PAYMENTS",
            (1..6).map { FinanceBackend.HubOperation("Service $it", "service$it", "PAYMENT_CATEGORY") })
        finance.sections += FinanceBackend.Section("Transfers", "TRANSFERS", listOf(
            FinanceBackend.HubOperation("To a number", "sim2sim", "TRANSFER_CATEGORY"),
            FinanceBackend.HubOperation("To a card", "sim2card", "SIM_TO_CARD")))
        finance.banners += FinanceBackend.Banner("cashback", "Cashback", "type-QR_PAY")
        // This banner is themed for another brand and is left out, so only cashback remains.
        finance.banners += FinanceBackend.Banner("other-brand", "Other", "type-QR_PAY", theme = "altel")

        val (viewModel, destinations) = hub()
        val state = viewModel.uiState.value
        val sections = state.mainPageItemsUiTrimmed.single()
        assertEquals(listOf(MainPageSectionType.PAYMENTS, MainPageSectionType.TRANSFERS), sections.map { it.mainPageSectionType })
        // The six are cut to four, and the show-all button is set.
        assertEquals(4, sections[0].financialOperations.size)
        assertTrue(sections[0].shouldShowAllBtn)
        assertEquals(listOf("cashback"), state.banners.single().map { it.code })

        // The second transfer operation has type SIM_TO_CARD, so it navigates to the withdrawal
        // page; show-all then lists all six payment types.
        viewModel.action(MainPageAction.OnFinanceOperationClick(sections[1].financialOperations[1]))
        viewModel.action(MainPageAction.OnAllBtnClick(sections[0]))
        await { destinations.size == 2 }
        assertEquals(MainPageNavigation.ToSimToCardPage, destinations[0])
        assertEquals(6, (destinations[1] as MainPageNavigation.ToPaymentListPage).listOfPaymentTypeUi.size)
    }

    @Test
    fun `a transfer saved as a favourite shows on the hub, repeats with its details and can be deleted`() {
        val transfer = getKoin().get<PhoneTransferViewModel>()
        val states = collect(transfer.viewState)
        await { states.data<PhoneTransferViewState.Launch>() != null }
        transfer.onAction(PhoneTransferAction.DataInput.OnMoneyInput(1000))
        // Here the money comes before the number, and the fee is awaited once both are in.
        transfer.onAction(PhoneTransferAction.DataInput.OnToPhoneInput(friend))
        await { states.data<PhoneTransferViewState.FeeCalculated>()?.fee != null }
        transfer.onAction(PhoneTransferAction.OnTransferBtnClick)
        await { states.data<PhoneTransferViewState.TransferCalculated>() != null }
        val operation = states.data<PhoneTransferViewState.TransferCalculated>()!!.operation
        confirm(operation)

        val favorites = getKoin().get<FavoriteRepository>()
        // The id of the confirmed transfer is saved as a favourite through the repository, not
        // through a screen.
        runBlocking { favorites.saveTransfer(SaveFavoriteTransferForm(transferId = operation.id, type = "TRANSFER")) }
        // hub waits for a banner, so one is added here.
        finance.banners += FinanceBackend.Banner("cashback", "Cashback", "type-QR_PAY")
        val (viewModel, destinations) = hub()
        // The only operation on the hub here is the saved favourite.
        val saved = viewModel.uiState.value.mainPageItemsUi!!.financialOperations.single()
        viewModel.action(MainPageAction.OnFavoriteClick(saved))
        await { destinations.isNotEmpty() }
        val details = (destinations.single() as MainPageNavigation.ToPhoneTransferPage).detailsUi!!
        assertEquals(friend to "1000", details.toPhone to details.amount)

        // The favourite's id travels as the string field favoriteId and is converted to Int for
        // deletion.
        val id = saved.fields!!.single { it.code == "favoriteId" }.value.toInt()
        assertTrue(runBlocking { favorites.deleteFavorite(id) } is Response.Success)
        assertTrue(runBlocking { favorites.getFavorites(offset = 0, limit = 15) }.let { (it as Response.Success).data.favorites.isEmpty() })
    }

    /**
     * Decodes link through ScanQrViewModel and returns the QR that it resolves to; each test seeds
     * qrCodes under the same link first.
     */
    private fun scan(link: String): QrUi {
        val viewModel = getKoin().get<ScanQrViewModel>()
        val states = collect(viewModel.viewState)
        viewModel.onQrScanned(link)
        await { states.data<ScanQrViewState.OnLinkDecrypted>() != null }
        return states.data<ScanQrViewState.OnLinkDecrypted>()!!.qr
    }

    /**
     * Presses pay and returns the result launcher once the payment is confirmed.
     */
    private fun pay(qr: QrUi, states: List<Event<ViewState<*>>>, viewModel: QrPaymentViewModel): ResultLauncher {
        viewModel.onPaymentBtnClick()
        await { states.data<QrPaymentViewState.OnPaymentConfirmed>() != null }
        return states.data<QrPaymentViewState.OnPaymentConfirmed>()!!.result
    }

    @Test
    fun `a transit QR is priced for the zones chosen on its route and paid from the balance`() {
        // Seeds a suburban QR with an amount of 150, three zones A, B and C, and a zone price of
        // 100.
        finance.qrCodes["qr://bus-12"] = FinanceBackend.QrCode("suburban", "Bus 12", "Transit", amount = 150,
            zones = listOf("A", "B", "C"), zonePrice = 100)
        val scanned = scan("qr://bus-12")
        assertEquals(QrType.SUBURBAN, scanned.type)

        val route = getKoin().get<RouteChooseViewModel> { parametersOf(scanned) }
        val routeStates = collect(route.viewState)
        assertEquals(listOf("A", "B", "C"), route.zones.map { it.id })
        route.onDepartureZoneSelected(route.zones[0])
        // Departure alone keeps the button disabled; setting the arrival as well enables it.
        assertEquals(RouteChooseViewState.OnBtnStateChanged(false), routeStates.data<RouteChooseViewState.OnBtnStateChanged>())
        route.onArrivalZoneSelected(route.zones[2])
        assertEquals(RouteChooseViewState.OnBtnStateChanged(true), routeStates.data<RouteChooseViewState.OnBtnStateChanged>())
        route.onContinueBtnClick()
        await { routeStates.data<RouteChooseViewState.OnZonesChosenCorrect>() != null }
        val priced = routeStates.data<RouteChooseViewState.OnZonesChosenCorrect>()!!.qr

        // The hub keeps the balance it loaded for the payment screen.
        getKoin().get<CredentialHolder>().setBalance(java.math.BigDecimal(10_000))
        val payment = getKoin().get<QrPaymentViewModel> { parametersOf(priced) }
        val states = collect(payment.viewState)
        payment.onLaunch()
        val launch = states.data<QrPaymentViewState.OnLaunch>()!!
        // From A to C the priced amount is 350, under the 10000 balance set above, so
        // hasEnoughMoney is true. Paying then takes own to 9650.
        assertEquals("350" to true, launch.amount to launch.hasEnoughMoney)
        assertTrue(pay(priced, states, payment) is ResultLauncher.Success)
        assertEquals(9_650.0, backend.balances[own]!!, 0.001)
    }

    @Test
    fun `a transit card payment asks for the SMS consent first and is refused without it`() {
        // This kind of QR needs the user's SMS consent before it can be paid.
        finance.qrCodes["qr://onay"] = FinanceBackend.QrCode("onay", "Metro", "Transit card", amount = 200)
        val scanned = scan("qr://onay")
        val payment = getKoin().get<QrPaymentViewModel> { parametersOf(scanned) }
        val states = collect(payment.viewState)
        payment.onLaunch()
        assertTrue(states.data<QrPaymentViewState.OnOnayNotConfirmed>() != null)
        payment.onPaymentBtnClick()
        // Without consent the payment ends in Error and the balance stays at 10000.
        await { states.last().peekContent() is ViewState.Error }
        assertEquals(10_000.0, backend.balances[own]!!, 0.001)

        // Accepting the consent dialog records own in the backend's onaySmsConsent. Paying then
        // takes off 200, which leaves 9800.
        payment.onNavigationResult(ConfirmResult.OnActionBtnClicked)
        await { own in finance.onaySmsConsent }
        assertTrue(pay(scanned, states, payment) is ResultLauncher.Success)
        assertEquals(9_800.0, backend.balances[own]!!, 0.001)
    }

    /** The hub's header opened with [link], the digital card flag on; its effects collected. */
    private fun header(link: String): Pair<MainPageContainerSharedViewModel, List<HeaderEffect>> {
        // Switches the digital card flag on in the remote settings and refreshes the Fetcher
        // singleton, so the header reads the flag as on.
        backend.remoteSettings["ft-config"] = com.google.gson.JsonParser.parseString(
            """{"is_digital_card_feature_enabled": {"enabled": true}}""").asJsonObject
        runBlocking { (getKoin().get<Fetcher>() as RemoteFeatureToggleFetcher).refresh() }
        getKoin().get<kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource>().setPhoneNumber(own)
        // The link is set before the view model is obtained.
        getKoin().get<MfsMainPageDeeplinkProvider>().deeplink = link
        val viewModel = getKoin().get<MainPageContainerSharedViewModel>()
        val effects = mutableListOf<HeaderEffect>()
        // Collection starts before waiting for the balance, on an Unconfined scope that is never
        // cancelled.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.effect.collect { effects += it } }
        await { viewModel.uiState.value.balance.isNotEmpty() }
        return viewModel to effects
    }

    @Test
    fun `the digital card gives the hub its balance and opens its history from a link and its details from the widget`() {
        finance.digitalCards += FinanceBackend.DigitalCard("card-1", own, balance = 1_250.5, number = "4400123412345678")
        val (viewModel, effects) = header("type-CARD_HISTORY,transactionId-77")
        // 1250.5 shows as 1 250.5 ₸ once non-breaking spaces become plain ones, and the mask keeps
        // the last four digits, 5678.
        assertEquals("1 250.5 ₸" to "•••• 5678", viewModel.uiState.value.balance.replace('\u00a0', ' ') to viewModel.uiState.value.cardMask)
        await { effects.isNotEmpty() }
        val history = (effects.single() as HeaderEffect.OpenCardDetailsScreen).launcher
        // The history link opens card-1 on its HISTORY tab at transaction 77.
        assertEquals(Triple("card-1", CardDetailsTab.HISTORY, CardDetailsScreen.TransactionDetails("77")),
            Triple(history.cardId, history.selectedTab, history.screen))

        viewModel.action(HeaderAction.OnCardWidgetClicked)
        await { effects.size == 2 }
        assertEquals("card-1", (effects[1] as HeaderEffect.OpenCardDetailsScreen).launcher.cardId)
    }

    @Test
    fun `a number without a card is offered one and gets its phone balance, and a blocked card's limits link opens its details`() {
        // There is no digital card yet, so the widget offering one is visible and the balance is
        // the phone's 10000.
        val (viewModel, effects) = header("type-CARD_BENEFITS")
        assertTrue(viewModel.uiState.value.isOpenCardWidgetVisible)
        assertEquals("10 000 ₸", viewModel.uiState.value.balance.replace('\u00a0', ' '))
        await { effects.isNotEmpty() }
        assertEquals(HeaderEffect.OpenCardBenefitsScreen, effects.single())

        // Once a blocked card is added, a second header call with the limits link opens that
        // card's details.
        finance.digitalCards += FinanceBackend.DigitalCard("card-2", own, balance = 0.0, number = "4400123499990000", blocked = true)
        val (_, blocked) = header("type-CARD_LIMITS")
        await { blocked.isNotEmpty() }
        assertEquals("card-2", (blocked.single() as HeaderEffect.OpenCardDetailsScreen).launcher.cardId)
    }
}
