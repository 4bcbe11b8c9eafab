/*
 * Declares the finance feature's Koin dependency graph in four modules, covering data, domain,
 * presentation and view models, and publishes them with financePayModule through
 * FinanceModuleManager.modules. Retrofit service proxies and a few shared holders are singles.
 * Repositories, mappers, analytics and data factories are factory definitions, so each resolution
 * builds a new instance. Several interfaces map onto one concrete repository through get of its
 * class, which reuses the construction code but not the object. Koin resolves definitions lazily
 * at get time, so every type asked for, such as Retrofit, must be provided by some module loaded
 * with these or the get call throws.
 */
package kz.zalvafen.finance.di

import kz.zalvafen.finance.data.mapper.favorite.FavoriteApiResponseMapper
import kz.zalvafen.finance.data.mapper.favorite.PaymentDetailsApiResponseMapper
import kz.zalvafen.finance.data.mapper.favorite.TransferDetailsApiResponseMapper
import kz.zalvafen.finance.data.network.FavoriteDataSource
import kz.zalvafen.finance.data.network.MainPageDataSource
import kz.zalvafen.finance.data.repository.DefaultFavoriteRepository
import kz.zalvafen.finance.data.repository.DefaultMainPageRepository
import kz.zalvafen.finance.domain.analytics.BannerAnalytics
import kz.zalvafen.finance.domain.analytics.FavoriteAnalytics
import kz.zalvafen.finance.domain.analytics.MfsMainPageAnalytics
import kz.zalvafen.finance.domain.repository.FavoriteRepository
import kz.zalvafen.finance.domain.repository.MainPageRepository
import kz.zalvafen.finance.presentation.MfsTheme
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.main.MfsMainPageDeeplinkProvider
import kz.zalvafen.finance.presentation.main.operations.MfsMainPageViewModel
import kz.zalvafen.finance.presentation.mapper.ad.banner.AdBannerToDVOMapper
import kz.zalvafen.finance.presentation.mapper.favorite.TransferDetailsUiMapper
import kz.zalvafen.finance.presentation.mapper.main.operations.MfsMainPageItemMapper
import kz.zalvafen.finance.presentation.mapper.payment.regular.MfsFieldDataUiMapper
import kz.zalvafen.finance.presentation.mapper.payment.regular.PaymentServiceUiMapper
import kz.zalvafen.finance.data.network.QrPaymentDataSource
import kz.zalvafen.finance.data.repository.DefaultOnayRepository
import kz.zalvafen.finance.data.repository.DefaultQrPaymentRepository
import kz.zalvafen.finance.data.storage.CredentialHolder
import kz.zalvafen.finance.domain.analytics.QrPayAnalytics
import kz.zalvafen.finance.domain.repository.OnayRepository
import kz.zalvafen.finance.domain.repository.QrPaymentRepository
import kz.zalvafen.finance.domain.repository.TrustPaymentRepository
import kz.zalvafen.finance.presentation.confirm.QrConfirmationDataFactory
import kz.zalvafen.finance.presentation.mapper.payment.qr.QrUiMapper
import kz.zalvafen.finance.presentation.mapper.payment.trust.TrustPaymentToDVOMapper
import kz.zalvafen.finance.presentation.model.payment.qr.QrUi
import kz.zalvafen.finance.presentation.payment.qr.confirm.QrPaymentViewModel
import kz.zalvafen.finance.presentation.payment.qr.regional.RouteChooseViewModel
import kz.zalvafen.finance.presentation.payment.qr.scan.ScanQrViewModel
import kz.zalvafen.finance.data.network.HistoryDataSource
import kz.zalvafen.finance.data.network.PaymentDataSource
import kz.zalvafen.finance.data.network.SimToCardDataSource
import kz.zalvafen.finance.data.network.TransferDataSource
import kz.zalvafen.finance.data.repository.DefaultHistoryRepository
import kz.zalvafen.finance.data.repository.DefaultPaymentRepository
import kz.zalvafen.finance.data.repository.DefaultRefillBalanceRepository
import kz.zalvafen.finance.data.repository.DefaultSimToCardRepository
import kz.zalvafen.finance.data.repository.DefaultTransferRepository
import kz.zalvafen.finance.domain.analytics.AccessAnalytics
import kz.zalvafen.finance.domain.analytics.MfsDefaultPaymentAnalytics
import kz.zalvafen.finance.domain.analytics.PhoneTransferAnalytics
import kz.zalvafen.finance.domain.analytics.RefillBalanceAnalytics
import kz.zalvafen.finance.domain.analytics.SimToCardAnalytics
import kz.zalvafen.finance.domain.repository.AccessRepository
import kz.zalvafen.finance.domain.repository.HistoryRepository
import kz.zalvafen.finance.domain.repository.OperatorRepository
import kz.zalvafen.finance.domain.repository.PaymentRepository
import kz.zalvafen.finance.domain.repository.RefillBalanceRepository
import kz.zalvafen.finance.domain.repository.SimToCardRepository
import kz.zalvafen.finance.domain.repository.SuggestionRepository
import kz.zalvafen.finance.domain.repository.TransferRepository
import kz.zalvafen.finance.presentation.main.history.list.HistoryViewModel
import kz.zalvafen.finance.presentation.main.history.period.PeriodDataFactory
import kz.zalvafen.finance.presentation.mapper.main.history.HistoryDetailsUiMapper
import kz.zalvafen.finance.presentation.mapper.refill.balance.RefillBalanceBannerToResultUiStateBannerMapper
import kz.zalvafen.finance.presentation.mapper.result.ResultItemUiMapper
import kz.zalvafen.finance.presentation.mapper.transfer.card.SimToCardTransferUiMapper
import kz.zalvafen.finance.presentation.payment.regular.pick_item.PickItemViewModel
import kz.zalvafen.finance.presentation.result.ResultDataFactory
import kz.zalvafen.finance.presentation.sms.CodeValidationLauncher
import kz.zalvafen.finance.presentation.favorite.FavoriteListViewModel
import kz.zalvafen.finance.presentation.navigation.favorite.FavoriteNavigator
import androidx.navigation.NavController
import kz.zalvafen.finance.presentation.sms.CodeValidationViewModel
import kz.zalvafen.finance.presentation.transfer.phone.PhoneTransferViewModel
import kz.zalvafen.finance.presentation.transfer.sim_to_card.SimToCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import kz.zalvafen.finance.data.network.DigitalCardDataSource
import kz.zalvafen.finance.data.repository.DefaultDigitalCardRepository
import kz.zalvafen.finance.domain.repository.DigitalCardRepository
import kz.zalvafen.finance.domain.repository.UserDataRepository
import kz.zalvafen.finance.data.network.RefillDataSource
import kz.zalvafen.finance.data.repository.DefaultRefillRepository
import kz.zalvafen.finance.data.mapper.card.CardResponseMapper
import kz.zalvafen.finance.data.mapper.refill.AvailableToAddRefillApiMapper
import kz.zalvafen.finance.data.mapper.refill.RefillFormApiMapper
import kz.zalvafen.finance.data.mapper.refill.RefillFormResponseApiMapper
import kz.zalvafen.finance.data.mapper.refill.RefillApiModelMapper
import kz.zalvafen.finance.data.mapper.tariff.TariffApiMapperDeprecated
import kz.zalvafen.finance.data.mapper.tariff.TariffApiModelMapper
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.domain.usecase.refill.FetchRefillUseCase
import kz.zalvafen.finance.presentation.mapper.card.CardToCardUiMapper
import kz.zalvafen.finance.presentation.mapper.refill.RefillUiMapper
import kz.zalvafen.finance.presentation.mapper.tariff.TariffUiMapper
import kz.zalvafen.finance.presentation.mapper.tariff.TariffUiMapperDeprecated
import kz.zalvafen.finance.presentation.main.MainPageContainerSharedViewModel
import kz.zalvafen.finance.presentation.main.deeplink.DigitalCardDeeplinkHandler

import kz.zalvafen.finance.data.network.CardDataSource
import kz.zalvafen.finance.data.repository.DefaultCardRepository
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.EpayCardRepository
import kz.zalvafen.finance.presentation.auto_refill.create.RefillResultItemsDataFactory
import kz.zalvafen.finance.presentation.autorefill.create.balance.RefillByBalanceLauncher
import kz.zalvafen.finance.presentation.autorefill.create.balance.RefillByBalanceViewModel
import kz.zalvafen.finance.presentation.autorefill.existent.RefillMainLauncher
import kz.zalvafen.finance.presentation.autorefill.existent.RefillMainViewModel
import kz.zalvafen.finance.presentation.confirm.CardConfirmationDataFactory
import kz.zalvafen.finance.presentation.confirm.RefillConfirmationDataFactory
import kz.zalvafen.finance.presentation.mapper.refill.RefillUiToRefillItemMapper

/**
 * The finance gateway's interfaces on the app's Retrofit, and the repositories over them.
 */
private val dataModule = module {
    // Retrofit.create builds a dynamic proxy for the interface; single keeps one proxy per data
    // source for the life of the Koin container, created on first use.
    single { get<Retrofit>().create(TransferDataSource::class.java) }
    single { get<Retrofit>().create(SimToCardDataSource::class.java) }
    single { get<Retrofit>().create(PaymentDataSource::class.java) }
    single { get<Retrofit>().create(HistoryDataSource::class.java) }
    single { get<Retrofit>().create(FavoriteDataSource::class.java) }
    single { get<Retrofit>().create(MainPageDataSource::class.java) }
    single { get<Retrofit>().create(QrPaymentDataSource::class.java) }
    single { get<Retrofit>().create(DigitalCardDataSource::class.java) }
    single { get<Retrofit>().create(RefillDataSource::class.java) }
    // single, so every consumer shares one holder and therefore one balance value; its get()
    // supplies the SecurityDataSource it reads the phone number from.
    single { CredentialHolder(get()) }
    // A factory that returns the single holder, so asking for UserDataRepository gives the same
    // object and the same balance as asking for CredentialHolder.
    factory<UserDataRepository> { get<CredentialHolder>() }
    // Built directly, with one new instance per lookup; its two dependencies resolve by the
    // constructor's parameter types.
    factory<DigitalCardRepository> { DefaultDigitalCardRepository(get(), get()) }

    // Registered by concrete class so the four interface bindings below can build it; because this
    // is a factory, each of them still gets its own instance.
    factory { DefaultTransferRepository(get(), get()) }
    // Each interface lookup runs the factory above once. A consumer that asks for
    // TransferRepository, SuggestionRepository, OperatorRepository and AccessRepository therefore
    // ends up with four DefaultTransferRepository objects.
    factory<TransferRepository> { get<DefaultTransferRepository>() }
    factory<SuggestionRepository> { get<DefaultTransferRepository>() }
    factory<OperatorRepository> { get<DefaultTransferRepository>() }
    factory<AccessRepository> { get<DefaultTransferRepository>() }
    factory<SimToCardRepository> { DefaultSimToCardRepository(get(), get()) }
    factory<PaymentRepository> { DefaultPaymentRepository(get(), get()) }
    factory<RefillBalanceRepository> { DefaultRefillBalanceRepository(get(), get()) }
    factory<HistoryRepository> { DefaultHistoryRepository(get(), get()) }
    factory<MainPageRepository> { DefaultMainPageRepository(get(), get()) }
    // Same pattern: QrPaymentRepository and TrustPaymentRepository each build a separate
    // DefaultQrPaymentRepository.
    factory { DefaultQrPaymentRepository(get(), get()) }
    factory<QrPaymentRepository> { get<DefaultQrPaymentRepository>() }
    factory<TrustPaymentRepository> { get<DefaultQrPaymentRepository>() }
    factory<OnayRepository> { DefaultOnayRepository(get(), get()) }
    factory { FavoriteApiResponseMapper() }
    factory { PaymentDetailsApiResponseMapper() }
    factory { TransferDetailsApiResponseMapper() }
    // Each get() is typed by the constructor parameter in its position, so the five resolved types
    // follow the constructor's parameter order and each must be resolvable.
    factory<FavoriteRepository> { DefaultFavoriteRepository(get(), get(), get(), get(), get()) }
    factory { CardResponseMapper() }
    factory { RefillApiModelMapper(get()) }
    factory { RefillFormApiMapper() }
    factory { RefillFormResponseApiMapper() }
    factory { AvailableToAddRefillApiMapper() }
    factory { TariffApiMapperDeprecated() }
    factory { TariffApiModelMapper() }
    // A new repository with nine freshly resolved dependencies is built on each injection, so
    // consumers do not share an instance.
    factory<RefillRepository> { DefaultRefillRepository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Placed after the other repositories; since Koin resolves at get time, its position in the
    // module has no effect.
    single { get<Retrofit>().create(CardDataSource::class.java) }
    // CardRepository and EpayCardRepository below both build through this, each lookup creating a
    // new DefaultCardRepository.
    factory { DefaultCardRepository(get(), get(), get()) }
    factory<CardRepository> { get<DefaultCardRepository>() }
    factory<EpayCardRepository> { get<DefaultCardRepository>() }
}

/**
 * Each analytics class takes one resolved dependency and is a factory, so every consumer receives
 * its own instance.
 */
private val domainModule = module {
    factory { PhoneTransferAnalytics(get()) }
    factory { SimToCardAnalytics(get()) }
    factory { AccessAnalytics(get()) }
    factory { MfsDefaultPaymentAnalytics(get()) }
    factory { RefillBalanceAnalytics(get()) }
    factory { FavoriteAnalytics(get()) }
    factory { BannerAnalytics(get()) }
    factory { MfsMainPageAnalytics(get()) }
    factory { QrPayAnalytics(get()) }
    // Its two dependencies resolve by the constructor's parameter types, like every positional
    // get() in these modules.
    factory { FetchRefillUseCase(get(), get()) }
    factory { RefillAnalytics(get()) }
}

/**
 * Mappers and data factories, all per-request factories except the two singles below, whose one
 * instance is shared by every consumer.
 */
private val presentationModule = module {
    factory { ResultDataFactory(get(), get()) }
    factory { ResultItemUiMapper() }
    factory { SimToCardTransferUiMapper() }
    factory { RefillBalanceBannerToResultUiStateBannerMapper() }
    factory { HistoryDetailsUiMapper() }
    // Built fresh on each resolution, so each HistoryViewModel gets its own period factory.
    factory { PeriodDataFactory(get()) }
    // The app is the Tele2 build.
    single { MfsThemeProvider(MfsTheme.TELE2) }
    // One holder for the whole app: the hub reads and clears the link it was opened with.
    single { MfsMainPageDeeplinkProvider() }
    factory { MfsMainPageItemMapper() }
    factory { TransferDetailsUiMapper() }
    factory { MfsFieldDataUiMapper() }
    factory { PaymentServiceUiMapper() }
    factory { AdBannerToDVOMapper() }
    factory { QrUiMapper() }
    factory { QrConfirmationDataFactory(get()) }
    factory { TrustPaymentToDVOMapper() }
    factory { DigitalCardDeeplinkHandler() }
    factory { CardToCardUiMapper() }
    factory { TariffUiMapper(get()) }
    factory { TariffUiMapperDeprecated(get()) }
    factory { RefillUiMapper(get(), get(), get()) }
    factory { CardConfirmationDataFactory(get()) }
    factory { RefillConfirmationDataFactory(get()) }
    factory { RefillUiToRefillItemMapper() }
    factory { RefillResultItemsDataFactory(get(), get()) }
}

/**
 * viewModel definitions store the instance in the Android owner's ViewModelStore, so one instance
 * lives per owner and survives configuration changes. A typed lambda parameter such as launcher
 * must be passed by the caller with parametersOf, or creation fails.
 */
private val viewModelModule = module {
    // Named arguments tie each get() to its parameter by name, so the constructor's parameter
    // order can change without touching this call.
    viewModel { (launcher: RefillMainLauncher) ->
        RefillMainViewModel(
            refillRepository = get(),
            refillCardRepository = get(),
            epayCardRepository = get(),
            cardUiMapper = get(),
            refillUiMapper = get(),
            fetchRefillUseCase = get(),
            refillAnalytics = get(),
            cardConfirmationDataFactory = get(),
            refillConfirmationDataFactory = get(),
            launcher = launcher,
            refillUiToRefillItemMapper = get(),
        )
    }
    // launcher is the caller's parameter; everything else, resourceManager included, comes from
    // the loaded modules.
    viewModel { (launcher: RefillByBalanceLauncher) ->
        RefillByBalanceViewModel(
            launcher = launcher,
            refillRepository = get(),
            operatorRepository = get(),
            refillCardRepository = get(),
            epayCardRepository = get(),
            cardUiMapper = get(),
            resourceManager = get(),
            refillResultItemsDataFactory = get(),
            userData = get(),
            refillAnalytics = get(),
            mfsThemeProvider = get(),
        )
    }
    // No dependencies, but still a viewModel definition, so it is scoped to its owner.
    viewModel { PickItemViewModel() }
    viewModel { ScanQrViewModel(qrPaymentRepository = get(), qrUiMapper = get()) }
    // qr cannot be resolved from Koin; the caller must pass the QrUi, as it must for
    // QrPaymentViewModel below.
    viewModel { (qr: QrUi) -> RouteChooseViewModel(qr = qr, qrPaymentRepository = get(), qrUiMapper = get()) }
    viewModel { (qr: QrUi) ->
        QrPaymentViewModel(
            qr = qr,
            qrPaymentRepository = get(),
            onayRepository = get(),
            credentialHolder = get(),
            resourceManager = get(),
            confirmationDataFactory = get(),
            qrPayAnalytics = get(),
            trustPaymentRepository = get(),
            trustPaymentToDVOMapper = get(),
            refillBalanceAnalytics = get(),
            mainPageRepository = get(),
        )
    }
    // No parameters, so callers need no parametersOf. mfsMainPageDeeplinkProvider and
    // mfsThemeProvider resolve to the singles in the presentation module, which
    // MainPageContainerSharedViewModel also receives.
    viewModel {
        MfsMainPageViewModel(
            mainPageRepository = get(),
            mfsMainPageItemMapper = get(),
            favoriteRepository = get(),
            transferDetailsUiMapper = get(),
            mfsFieldDataUiMapper = get(),
            paymentServiceUiMapper = get(),
            favoriteAnalytics = get(),
            mfsMainPageDeeplinkProvider = get(),
            mfsMainPageAnalytics = get(),
            mfsThemeProvider = get(),
            adBannerToDVOMapper = get(),
            languageRepository = get(),
            bannerAnalytics = get(),
        )
    }
    // Koin must find the types of decimalFormatter, fetcher and resourceManager in the modules
    // loaded with these, or creating this view model throws.
    viewModel {
        MainPageContainerSharedViewModel(
            userDataRepository = get(),
            decimalFormatter = get(),
            resourceManager = get(),
            fetcher = get(),
            mainPageRepository = get(),
            digitalCardRepository = get(),
            credentialHolder = get(),
            trustPaymentRepository = get(),
            trustPaymentToDVOMapper = get(),
            refillBalanceAnalytics = get(),
            mfsMainPageDeeplinkProvider = get(),
            digitalCardDeeplinkHandler = get(),
            mfsThemeProvider = get(),
        )
    }
    // Three factory-built dependencies, so each owner's HistoryViewModel gets its own repository,
    // mapper and period factory.
    viewModel { HistoryViewModel(historyRepository = get(), historyDetailsUiMapper = get(), periodDataFactory = get()) }
    // Takes no caller parameters; all six arguments resolve from Koin when the view model is first
    // created for its owner.
    viewModel {
        PhoneTransferViewModel(
            transferRepository = get(),
            operatorRepository = get(),
            suggestionRepository = get(),
            phoneTransferAnalytics = get(),
            accessRepository = get(),
            accessAnalytics = get()
        )
    }
    // Six Koin-resolved arguments; like the other view models that take resourceManager, it
    // depends on a module loaded alongside these to supply it.
    viewModel {
        SimToCardViewModel(
            simToCardRepository = get(),
            simToCardTransferUiMapper = get(),
            resourceManager = get(),
            simToCardAnalytics = get(),
            accessRepository = get(),
            accessAnalytics = get()
        )
    }
    viewModel {
        FavoriteListViewModel(
            favoriteRepository = get(),
            mfsFieldDataUiMapper = get(),
            paymentServiceUiMapper = get(),
            transferDetailsUiMapper = get(),
            favoriteAnalytics = get(),
        )
    }
    // A plain factory, not a viewModel: each resolution creates a navigator bound to the
    // NavController the caller passes, with no ViewModelStore scoping.
    factory { (navController: NavController) -> FavoriteNavigator(navController) }
    // The launcher is the caller's; bannerMapper, like the other named arguments, is resolved by
    // its parameter type, not by its name.
    viewModel { (launcher: CodeValidationLauncher) ->
        CodeValidationViewModel(
            transferRepository = get(),
            paymentRepository = get(),
            simToCardRepository = get(),
            refillBalanceRepository = get(),
            resultDataFactory = get(),
            resourceManager = get(),
            phoneTransferAnalytics = get(),
            resultItemUiMapper = get(),
            simToCardAnalytics = get(),
            mfsDefaultPaymentAnalytics = get(),
            bannerMapper = get(),
            refillBalanceAnalytics = get(),
            launcher = launcher
        )
    }
}

/**
 * Holds the finance module list for whatever code starts or loads Koin; the list is built once,
 * when the object is first accessed.
 */
object FinanceModuleManager {
    /**
     * dataModule and the other three module vals are private, so this list is the only way other
     * code can load them.
     */
    val modules: List<Module> = listOf(dataModule, domainModule, presentationModule, viewModelModule, financePayModule)
}
