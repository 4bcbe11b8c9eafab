package kz.zalvafen.finance.di

import kz.zalvafen.finance.data.storage.CredentialHolder
import kz.zalvafen.finance.domain.model.UserData
import kz.zalvafen.finance.presentation.autorefill.create.tariff.RefillByTariffLauncher
import kz.zalvafen.finance.presentation.autorefill.create.tariff.RefillByTariffViewModel
import kz.zalvafen.finance.presentation.autorefill.edit.RefillEditViewModel
import kz.zalvafen.finance.presentation.autorefill.resolver.RefillRouteResolverLauncher
import kz.zalvafen.finance.presentation.autorefill.resolver.RefillRouteResolverViewModel
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.model.refill.RefillUi
import kz.zalvafen.finance.presentation.refill.balance.pick_card.PickCardViewModel
import kz.zalvafen.finance.presentation.card.CardDetailsViewModel
import kz.zalvafen.mfs.common.launcher.card.details.CardDetailsLauncher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Auto-refill's route resolver, refill by tariff, refill pages and the card picker sheet; the digital card's page. */
internal val financePayModule = module {
    // The signed-in number and the balance the hub's header loaded last.
    factory { get<CredentialHolder>().let { UserData(phoneNumber = it.phoneNumber, balance = it.getBalance().toFloat()) } }
    viewModel { (launcher: RefillRouteResolverLauncher) ->
        RefillRouteResolverViewModel(launcher = launcher, fetchRefillUseCase = get(), resourceManager = get(), refillAnalytics = get())
    }
    viewModel { (launcher: RefillByTariffLauncher) ->
        RefillByTariffViewModel(
            launcher = launcher,
            userData = get(),
            refillRepository = get(),
            refillCardRepository = get(),
            epayCardRepository = get(),
            cardUiMapper = get(),
            resourceManager = get(),
            refillResultItemsDataFactory = get(),
            refillAnalytics = get(),
            decimalFormatter = get(),
        )
    }
    viewModel { (refill: RefillUi) -> RefillEditViewModel(refill = refill, refillRepository = get(), refillAnalytics = get()) }
    viewModel { (cards: List<CardUi>) -> PickCardViewModel(cards) }
    viewModel { (launcher: CardDetailsLauncher) -> CardDetailsViewModel(launcher = launcher, digitalCardRepository = get()) }
}
