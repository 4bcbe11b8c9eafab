/*
 * Registers with Koin the gift-giving, received-gift and gift-history screens. These are one
 * shared repository, use cases built anew per injection, and view models.
 * ResourcesProlongationViewModel takes GetReceivedResourcesUseCase and
 * ProlongReceivedResourcesUseCase from here, so this module must be loaded together with
 * resourcesProlongationModule for the prolongation sheet to resolve.
 */
package kz.lanvifen.resourcesharing.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiveMinuteHintUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiveResourcesHintDataUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.CancelGiveGiftUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiftDonorInfoDataUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiveGiftInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GiveGiftUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.GiveResourcesViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.tabs.gigabytes.GiveGigabytesViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.tabs.minutes.GiveMinutesViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.infoWeb.GiftInfoViewModel
import kz.evtedor.tele2.ui.authorized.main.domain.GetReceivedResourcesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ProlongReceivedResourcesUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.ReceivedResourcesViewModel
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiftHistoryUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory.GiftHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val resourcesShareModule = module {
    // As a single, one GiveResourcesRepository serves every injection, so any state it keeps is
    // shared by all screens that use it.
    single { GiveResourcesRepository(get()) }
    factory { GetGiveResourcesHintDataUseCase(get()) }
    factory { GetGiveMinuteHintUseCase(get()) }
    factory { GetGiftDonorInfoDataUseCase(get(), get()) }
    factory { GetGiveGiftInfoUseCase(get(), get()) }
    factory { GiveGiftUseCase(get(), get()) }
    factory { CancelGiveGiftUseCase(get(), get()) }
    viewModel { GiveResourcesViewModel(get(), get()) }
    // GiftInfoViewModel takes no dependencies.
    viewModel { GiftInfoViewModel() }
    // Both tab view models take six arguments resolved by type. A change to either constructor
    // needs a matching change in the get() calls here.
    viewModel { GiveGigabytesViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { GiveMinutesViewModel(get(), get(), get(), get(), get(), get()) }
    // This is also injected into the prolongation sheet's view model, along with the prolong use
    // case below.
    factory { GetReceivedResourcesUseCase(get(), get()) }
    factory { ProlongReceivedResourcesUseCase(get(), get()) }
    viewModel { ReceivedResourcesViewModel(get()) }
    factory { GetGiftHistoryUseCase(get(), get()) }
    viewModel { GiftHistoryViewModel(get()) }
}
