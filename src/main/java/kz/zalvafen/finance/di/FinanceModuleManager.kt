package kz.zalvafen.finance.di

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
import kz.zalvafen.finance.presentation.sms.CodeValidationViewModel
import kz.zalvafen.finance.presentation.transfer.phone.PhoneTransferViewModel
import kz.zalvafen.finance.presentation.transfer.sim_to_card.SimToCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The finance gateway's interfaces on the app's Retrofit, and the repositories over them.
 */
private val dataModule = module {
    single { get<Retrofit>().create(TransferDataSource::class.java) }
    single { get<Retrofit>().create(SimToCardDataSource::class.java) }
    single { get<Retrofit>().create(PaymentDataSource::class.java) }
    single { get<Retrofit>().create(HistoryDataSource::class.java) }

    factory { DefaultTransferRepository(get(), get()) }
    factory<TransferRepository> { get<DefaultTransferRepository>() }
    factory<SuggestionRepository> { get<DefaultTransferRepository>() }
    factory<OperatorRepository> { get<DefaultTransferRepository>() }
    factory<AccessRepository> { get<DefaultTransferRepository>() }
    factory<SimToCardRepository> { DefaultSimToCardRepository(get(), get()) }
    factory<PaymentRepository> { DefaultPaymentRepository(get(), get()) }
    factory<RefillBalanceRepository> { DefaultRefillBalanceRepository(get(), get()) }
    factory<HistoryRepository> { DefaultHistoryRepository(get(), get()) }
}

private val domainModule = module {
    factory { PhoneTransferAnalytics(get()) }
    factory { SimToCardAnalytics(get()) }
    factory { AccessAnalytics(get()) }
    factory { MfsDefaultPaymentAnalytics(get()) }
    factory { RefillBalanceAnalytics(get()) }
}

private val presentationModule = module {
    factory { ResultDataFactory(get(), get()) }
    factory { ResultItemUiMapper() }
    factory { SimToCardTransferUiMapper() }
    factory { RefillBalanceBannerToResultUiStateBannerMapper() }
    factory { HistoryDetailsUiMapper() }
    factory { PeriodDataFactory(get()) }
}

private val viewModelModule = module {
    viewModel { PickItemViewModel() }
    viewModel { HistoryViewModel(historyRepository = get(), historyDetailsUiMapper = get(), periodDataFactory = get()) }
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

object FinanceModuleManager {
    val modules: List<Module> = listOf(dataModule, domainModule, presentationModule, viewModelModule)
}
