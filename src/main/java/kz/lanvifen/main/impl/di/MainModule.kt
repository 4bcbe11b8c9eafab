/*
 * Declares the home screen's Koin graph: mappers, repositories bound to their interfaces, use
 * cases built over them, two outward navigators and the MainViewModel that consumes them. Every
 * entry except the view model is a factory, so each injection builds a fresh instance. Each get()
 * is resolved by the requested parameter type, so every type a constructor needs must be
 * registered here or in another loaded module.
 */
package kz.lanvifen.main.impl.di

import kz.evtedor.tele2.common.analytics.Tele2Analytics
import kz.evtedor.tele2.ui.authorized.main.data.mappers.UserStoriesApiModelMapper
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserStoriesRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.ProfileRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.main.DefaultMainInfoRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.main.DefaultProfileRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.main.DefaultUserStoriesRepository
import kz.evtedor.tele2.ui.authorized.main.domain.repository.MainInfoRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetMainInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetOptionsMenuUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPopUpsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetProfileUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetUserStoriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SwitchToLinkedNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.MainCardsMapper
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.MainViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.navigation.RewardExternalNavigator
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.navigation.RoamingExternalNavigator
import kz.lanvifen.promotion.impl.rewards.presentation.navigation.RewardExternalCoordinator
import kz.lanvifen.roaming.impl.presentation.navigation.RoamingExternalCoordinator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The home screen's definitions.
 */
val mainModule = module {
    factory { UserStoriesApiModelMapper() }
    // Registering under the interface type lets the use cases ask for MainInfoRepository; get()
    // matches by requested type, so a definition of the concrete class alone would not satisfy
    // them.
    factory<MainInfoRepository> { DefaultMainInfoRepository(get()) }
    factory<UserStoriesRepository> { DefaultUserStoriesRepository(get()) }
    factory<ProfileRepository> { DefaultProfileRepository(get()) }
    factory { GetPhoneNumberUseCase(get()) }
    factory { SwitchToLinkedNumberUseCase(get(), get()) }
    factory { GetMainInfoUseCase(get()) }
    factory { GetPopUpsUseCase(get()) }
    factory { GetOptionsMenuUseCase(get()) }
    factory { GetUserStoriesUseCase(get(), get()) }
    factory { GetProfileUseCase(get(), get()) }
    factory { MainCardsMapper() }
    // As a factory, each consumer gets its own analytics instance, so nothing it holds is shared
    // between consumers.
    factory { Tele2Analytics(get()) }
    // How the roaming and reward screens leave for the shell's top-up and tariff change.
    factory<RoamingExternalCoordinator> { RoamingExternalNavigator() }
    // The reward feature asks for RewardExternalCoordinator, and this binding supplies the home
    // screen's navigator as that interface.
    factory<RewardExternalCoordinator> { RewardExternalNavigator() }
    // The ten get() calls fill MainViewModel's constructor parameters in order by type. A new
    // constructor parameter needs another get() here, and a missing definition fails when the view
    // model is first requested.
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
