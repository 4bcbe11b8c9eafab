/*
 * Koin module that wires the For You feature. The named Retrofit and the two API proxies built
 * from it are singletons, while analytics, repositories and navigators are factories made anew on
 * each injection. View models come from Koin's viewModel DSL, so each lives in the ViewModelStore
 * of its screen. Those that read params.get() need their launch value passed with parametersOf,
 * and the navigators need their NavController passed the same way.
 */
package kz.lanvifen.foryou.impl.di

import androidx.navigation.NavController
import kz.lanvifen.core.data.di.createRetrofit
import kz.lanvifen.foryou.api.domain.analytics.ForYouAnalytics
import kz.lanvifen.foryou.api.domain.analytics.GamificationAnalytics
import kz.lanvifen.foryou.api.domain.repository.ForYouUserDataRepository
import kz.lanvifen.foryou.api.presentation.provider.ForYouLinkProvider
import kz.lanvifen.foryou.impl.analytics.DefaultForYouAnalytics
import kz.lanvifen.foryou.impl.analytics.DefaultGamificationAnalytics
import kz.lanvifen.foryou.impl.data.mapper.ConnectedOfferApiMapper
import kz.lanvifen.foryou.impl.data.mapper.ConnectedPromocodeApiMapper
import kz.lanvifen.foryou.impl.data.mapper.GetOfferDetailsApiMapper
import kz.lanvifen.foryou.impl.data.mapper.GetOffersApiMapper
import kz.lanvifen.foryou.impl.data.mapper.GetOffersHistoryApiMapper
import kz.lanvifen.foryou.impl.data.mapper.OnboardingApiModelMapper
import kz.lanvifen.foryou.impl.data.mapper.TargetActionsApiModelMapper
import kz.lanvifen.foryou.impl.data.network.ApiErrorHandler
import kz.lanvifen.foryou.impl.data.network.ForYouNetworkDataSource
import kz.lanvifen.foryou.impl.data.network.GamificationNetworkDataSource
import kz.lanvifen.foryou.impl.data.repository.DefaultForYouRepository
import kz.lanvifen.foryou.impl.data.repository.DefaultForYouShakeGameRepository
import kz.lanvifen.foryou.impl.data.repository.DefaultForYouUserDataRepository
import kz.lanvifen.foryou.impl.domain.repository.ForYouRepository
import kz.lanvifen.foryou.impl.domain.repository.ForYouShakeGameRepository
import kz.lanvifen.foryou.impl.presentation.feature.game.browser.GameBrowserNavigator
import kz.lanvifen.foryou.impl.presentation.feature.game.browser.GameBrowserViewModel
import kz.lanvifen.foryou.impl.presentation.feature.game.rules.ShakeGameRulesViewModel
import kz.lanvifen.foryou.impl.presentation.feature.game.shake.ShakeGameViewModel
import kz.lanvifen.foryou.impl.presentation.feature.game.tasks.GameTasksViewModel
import kz.lanvifen.foryou.impl.presentation.feature.iin.validation.IinValidationViewModel
import kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher.IinValidationBottomSheetViewModel
import kz.lanvifen.foryou.impl.presentation.feature.main.ForYouViewModel
import kz.lanvifen.foryou.impl.presentation.feature.main.attempts.AttemptsViewModel
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.OfferDetailFormatter
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.OfferDetailViewModel
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet.BlocksBottomSheetViewModel
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.HistoryFilterViewModel
import kz.lanvifen.foryou.impl.presentation.feature.offer.history.OffersHistoryViewModel
import kz.lanvifen.foryou.impl.presentation.feature.offer.status.OfferStatusViewModel
import kz.lanvifen.foryou.impl.presentation.feature.onboarding.OnboardingViewModel
import kz.lanvifen.foryou.impl.presentation.feature.result.ForYouServerErrorResultBehavior
import kz.lanvifen.foryou.impl.presentation.mapper.GameBrowserJsMapper
import kz.lanvifen.foryou.impl.presentation.mapper.OnboardingUiMapper
import kz.lanvifen.foryou.impl.presentation.mapper.ShakeGameRuleDvoListMapper
import kz.lanvifen.foryou.impl.presentation.navigation.DefaultForYouLinkProvider
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Qualifier of this feature's Retrofit. The declaration and both create calls must use the same
 * string, or Koin cannot resolve the instance.
 */
private const val NETWORK_SERVICE = "foryou_retrofit"

/** For You: its API, repositories, screens' view models and navigator. */
val forYouModule = module {
    single<Retrofit>(named(NETWORK_SERVICE)) {
        // The middle argument is the OkHttp client registered under DEFAULT_OKHTTP; the other two
        // are resolved by type alone.
        createRetrofit(get(), get(qualifier = named("DEFAULT_OKHTTP")), get())
    }
    // Retrofit.create builds a proxy that implements the interface, and single keeps one per Koin
    // container.
    single { get<Retrofit>(named(NETWORK_SERVICE)).create(ForYouNetworkDataSource::class.java) }
    single { get<Retrofit>(named(NETWORK_SERVICE)).create(GamificationNetworkDataSource::class.java) }

    // Analytics, user data and the link provider are factories, so each injection gets a new
    // instance.
    factory<ForYouAnalytics> { DefaultForYouAnalytics(get()) }
    factory<GamificationAnalytics> { DefaultGamificationAnalytics(get()) }
    factory<ForYouUserDataRepository> { DefaultForYouUserDataRepository(get()) }
    factory<ForYouLinkProvider> { DefaultForYouLinkProvider(get()) }
    // ApiErrorHandler holds no state, so a fresh one per repository changes nothing.
    factory { ApiErrorHandler() }

    // The mappers are built inline rather than looked up, so each repository gets its own. Every
    // other argument is resolved by its parameter type.
    factory<ForYouRepository> {
        DefaultForYouRepository(
            forYouNetworkDataSource = get(),
            getOffersApiMapper = GetOffersApiMapper(),
            getOfferDetailsApiMapper = GetOfferDetailsApiMapper(),
            getTargetActionsApiMapper = TargetActionsApiModelMapper(),
            forYouUserDataRepository = get(),
            connectOfferApiMapper = ConnectedOfferApiMapper(),
            connectedPromocodeApiMapper = ConnectedPromocodeApiMapper(),
            gamificationNetworkDataSource = get(),
            getOffersHistoryApiMapper = GetOffersHistoryApiMapper(),
            onboardingApiModelMapper = OnboardingApiModelMapper(),
            apiErrorHandler = get(),
        )
    }
    // Positional get() calls resolve by the constructor's parameter types: the gamification source
    // first, then the error handler.
    factory<ForYouShakeGameRepository> { DefaultForYouShakeGameRepository(get(), get()) }

    // The NavController comes from parametersOf, so asking for this navigator without one fails at
    // resolution.
    factory { (navController: NavController) -> ForYouNavigator(navController, ForYouServerErrorResultBehavior) }
    factory { (navController: NavController) -> GameBrowserNavigator(navController) }

    // Created once per ViewModelStore and kept across configuration changes.
    viewModel {
        ForYouViewModel(
            forYouRepository = get(),
            resourceManager = get(),
            forMeAnalytics = get(),
            gamificationAnalytics = get(),
            onboardingUiMapper = OnboardingUiMapper(),
            agreementsRepository = get(),
        )
    }
    // params.get() takes the screen's launch value, and OfferDetailFormatter is built inline.
    viewModel { params -> OfferDetailViewModel(params.get(), get(), get(), get(), OfferDetailFormatter()) }
    viewModel { params -> BlocksBottomSheetViewModel(params.get()) }
    viewModel { params -> OfferStatusViewModel(params.get(), get()) }
    // Both arguments come from the graph; no launch parameter is needed.
    viewModel { OffersHistoryViewModel(get(), get()) }
    // Takes nothing from the graph.
    viewModel { HistoryFilterViewModel() }
    viewModel { AttemptsViewModel(get(), get()) }
    viewModel { params -> OnboardingViewModel(params.get(), get()) }
    // Only the second constructor argument comes from the launch parameters; the rest are graph
    // lookups.
    viewModel { params -> GameTasksViewModel(get(), params.get(), get(), get(), get(), get()) }
    // The rule mapper is built inline, so it is not available for injection elsewhere.
    viewModel { params -> ShakeGameRulesViewModel(get(), ShakeGameRuleDvoListMapper(), params.get()) }
    viewModel { params -> ShakeGameViewModel(params.get(), get(), get()) }
    viewModel { params -> IinValidationViewModel(get(), params.get(), get()) }
    // Needs no launch parameters, unlike IinValidationViewModel above.
    viewModel { IinValidationBottomSheetViewModel(get()) }
    // launcher comes from parametersOf. Every other argument is a graph lookup, apart from the
    // inline GameBrowserJsMapper.
    viewModel { params ->
        GameBrowserViewModel(
            launcher = params.get(),
            authorizedUserDataRepository = get(),
            languageRepository = get(),
            gameBrowserJsMapper = GameBrowserJsMapper(),
            pushNotificationDataRepository = get(),
            pushNotificationDeviceRepository = get(),
            firebaseMessaging = get(),
            forYouLinkProvider = get(),
            resourceManager = get(),
            refreshTokenRepository = get(),
            gameBrowserProvider = get(),
        )
    }
}
