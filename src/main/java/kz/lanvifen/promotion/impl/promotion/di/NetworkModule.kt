/*
 * Wires the promotion feature into Koin. A lenient Gson with a custom Date adapter feeds a
 * dedicated Retrofit, which produces the network data source. The repository wraps that data
 * source together with the API and error mappers. The repository, UI mappers and analytics then go
 * into the view models, and the navigators are built around a NavController that the caller
 * supplies. The Gson and Retrofit are registered under private string qualifiers, so other
 * modules' unqualified Gson or Retrofit beans are neither replaced nor picked up here, and with
 * createdAtStart false the singletons are built on first resolution.
 */
package kz.lanvifen.promotion.impl.promotion.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date
import kz.lanvifen.core.data.di.createRetrofit
import kz.lanvifen.promotion.impl.analytics.DefaultPromotionAnalytics
import kz.lanvifen.promotion.impl.analytics.PromotionAnalytics
import kz.lanvifen.promotion.impl.promotion.data.mapper.ErrorApiModelMapper
import kz.lanvifen.promotion.impl.promotion.data.mapper.PromotionMapper
import kz.lanvifen.promotion.impl.promotion.data.mapper.TicketAdditionalInformationMapper
import kz.lanvifen.promotion.impl.promotion.data.mapper.TicketApiModelMapper
import kz.lanvifen.promotion.impl.promotion.data.mapper.TicketInformationApiModelMapper
import kz.lanvifen.promotion.impl.promotion.data.network.PromotionNetworkDataSource
import kz.lanvifen.promotion.impl.promotion.data.network.adapter.DateTypeAdapter
import kz.lanvifen.promotion.impl.promotion.data.repository.DefaultPromotionRepository
import kz.lanvifen.promotion.impl.promotion.domain.repository.PromotionRepository
import kz.lanvifen.promotion.impl.promotion.presentation.main.PromotionMainPageViewModel
import kz.lanvifen.promotion.impl.promotion.presentation.mapper.ErrorUiModelMapper
import kz.lanvifen.promotion.impl.promotion.presentation.mapper.PromotionTypeMapper
import kz.lanvifen.promotion.impl.promotion.presentation.mapper.PromotionUiMapper
import kz.lanvifen.promotion.impl.promotion.presentation.navigation.MyTicketsNavigator
import kz.lanvifen.promotion.impl.promotion.presentation.navigation.PromotionMainPageNavigator
import kz.lanvifen.promotion.impl.promotion.presentation.navigation.TicketInformationNavigator
import kz.lanvifen.promotion.impl.promotion.presentation.route.PromotionRouteResolverLauncher
import kz.lanvifen.promotion.impl.promotion.presentation.route.PromotionRouteResolverViewModel
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.information.TicketInformationViewModel
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.information.TicketTypeFormatter
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsViewModel
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.qrcode.TicketQrCodeViewModel
import androidx.navigation.NavController
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Qualifier for this feature's Gson; the same constant both declares it and looks it up in the
 * Retrofit and repository definitions, which keeps the two paired.
 */
private const val GSON = "promotion-gson"
private const val NETWORK_SERVICE = "promotion_retrofit"

val promotionModule = module(createdAtStart = false) {
    factory<PromotionAnalytics> { DefaultPromotionAnalytics(get()) }

    // Single instance, so the data source always comes from one Retrofit. The first unqualified
    // get() and the "DEFAULT_OKHTTP" client are not defined in this module, so another loaded
    // module must provide them or resolution fails when this is first requested.
    single<Retrofit>(named(NETWORK_SERVICE)) {
        createRetrofit(
            get(),
            get(qualifier = named("DEFAULT_OKHTTP")),
            get(qualifier = named(GSON))
        )
    }

    // Any java.util.Date field parsed through this Gson goes through DateTypeAdapter, and
    // setLenient relaxes JSON syntax checks.
    single<Gson>(named(GSON)) {
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateTypeAdapter)
            .setLenient()
            .create()
    }

    // Retrofit builds the interface implementation once, and later lookups reuse that instance.
    single<PromotionNetworkDataSource> {
        get<Retrofit>(qualifier = named(NETWORK_SERVICE)).create(PromotionNetworkDataSource::class.java)
    }

    // As a factory, each injection gets a new repository. bind exposes it under
    // PromotionRepository, the type the view models request, and it receives the same qualified
    // Gson that Retrofit uses.
    factory {
        DefaultPromotionRepository(
            dataSource = get(),
            gson = get(qualifier = named(GSON)),
            apiExceptionHandler = get(),
            promotionMapper = get(),
            ticketApiModelMapper = get(),
            ticketInformationApiModelMapper = get(),
            errorApiModelMapper = get()
        )
    } bind PromotionRepository::class

    factory { PromotionMapper() }
    factory { ErrorApiModelMapper() }
    // TicketAdditionalInformationMapper is constructed inline here rather than resolved from Koin.
    factory { TicketInformationApiModelMapper(TicketAdditionalInformationMapper()) }
    factory { TicketApiModelMapper() }
    factory { ErrorUiModelMapper() }
    factory { PromotionUiMapper() }
    // androidContext() requires the Android context to have been supplied when Koin was started,
    // or creating the formatter throws.
    factory { TicketTypeFormatter(androidContext()) }

    factory { PromotionTypeMapper() }

    // The launcher is a definition parameter, so callers must pass it with parametersOf when
    // obtaining this view model.
    viewModel { (launcher: PromotionRouteResolverLauncher) ->
        PromotionRouteResolverViewModel(
            launcher = launcher,
            repository = get(),
            promotionUiMapper = get(),
            promotionTypeMapper = get(),
            promotionAnalytics = get()
        )
    }

    // The positional get() calls resolve each argument by its constructor parameter type.
    viewModel { TicketInformationViewModel(get(), get()) }
    viewModel { MyTicketsViewModel(get(), get()) }
    viewModel {
        PromotionMainPageViewModel(
            promotionRepository = get(),
            errorUiModelMapper = get(),
            promotionUiMapper = get(),
            promotionTypeMapper = get(),
            promotionAnalytics = get()
        )
    }
    viewModel {
        TicketQrCodeViewModel(
            promotionRepository = get()
        )
    }

    // Each navigator needs a NavController passed as a parameter, and every request builds a new
    // navigator bound to that controller.
    factory { (navController: NavController) -> PromotionMainPageNavigator(navController) }
    factory { (navController: NavController) -> MyTicketsNavigator(navController) }
    factory { (navController: NavController) -> TicketInformationNavigator(navController) }
}
