/*
 * Wires the lifestyle feature into Koin, from a Retrofit client down to the view model and
 * navigator. The Retrofit single combines a shared OkHttp client with this module's lenient Gson
 * and produces the network data source. The repository, mappers and formatters are factories, so
 * each injection gets a new instance. The navigator can only be resolved when a NavController is
 * passed as a parameter.
 */
package kz.lanvifen.lifestyle.impl.di

import androidx.navigation.NavController
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Locale
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.lifestyle.impl.data.mapper.RecipientErrorApiMapper
import kz.lanvifen.lifestyle.impl.data.mapper.ResourceExchangeApiModelMapper
import kz.lanvifen.lifestyle.impl.data.mapper.SenderLimitsApiMapper
import kz.lanvifen.lifestyle.impl.data.mapper.SenderLimitsErrorApiMapper
import kz.lanvifen.lifestyle.impl.data.network.LifestyleNetworkDataSource
import kz.lanvifen.lifestyle.impl.data.repository.DefaultLifestyleRepository
import kz.lanvifen.lifestyle.impl.domain.analytics.LifeStyleAnalytics
import kz.lanvifen.lifestyle.impl.domain.repository.LifestyleRepository
import kz.lanvifen.lifestyle.impl.presentation.navigation.LifeStyleNavigator
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ErrorCodeToTextFormatter
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeViewModel
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.result.ResultFormItemsDataFactory
import kz.lanvifen.lifestyle.impl.presentation.utils.toDate
import kz.lanvifen.lifestyle.impl.presentation.utils.toMonthDate
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Qualifiers keep this module's Retrofit and Gson separate from other bindings of the same type.
 */
private const val NETWORK_SERVICE = "lifestyle_retrofit"
private const val GSON = "lifestyle_gson"

/**
 * Appended to the base URL; Retrofit rejects a base URL without a trailing slash.
 */
private const val API_GATEWAY = "apigw/exchange/api/v1/"

val lifestyleModule = module {
    // Created on first request and shared after that.
    single<LifestyleNetworkDataSource> {
        get<Retrofit>(named(NETWORK_SERVICE)).create(LifestyleNetworkDataSource::class.java)
    }

    // The six constructor arguments are resolved by type; bind also exposes the instance as
    // LifestyleRepository.
    factory {
        DefaultLifestyleRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } bind LifestyleRepository::class

    factory {
        ResourceExchangeApiModelMapper()
    }

    factory {
        RecipientErrorApiMapper()
    }

    factory {
        SenderLimitsApiMapper()
    }

    factory {
        // Yields null when the timestamp does not match the pattern, through the safe call.
        SenderLimitsErrorApiMapper { availableDate ->
            availableDate
                .toDate("yyyy-MM-dd'T'HH:mm:ss")
                ?.toMonthDate(Locale.getDefault())
        }
    }

    // The OkHttp client must be registered elsewhere under the "DEFAULT_OKHTTP" qualifier.
    single(named(NETWORK_SERVICE)) {
        createApiService(
            okHttpClient = get(named("DEFAULT_OKHTTP")),
            gson = get(named(GSON))
        )
    }

    factory {
        ResultFormItemsDataFactory(
            resourceManager = get()
        )
    }

    viewModel {
        ResourceExchangeViewModel(
            get(),
            get()
        )
    }

    // Lenient mode lets Gson accept loosely formatted JSON.
    single<Gson>(named(GSON)) {
        GsonBuilder()
            .setLenient()
            .create()
    }

    factory {
        LifeStyleAnalytics(
            analyticsManager = get(),
        )
    }

    factory {
        ErrorCodeToTextFormatter(
            resourceManager = get()
        )
    }

    // Callers supply the controller through parametersOf(navController).
    factory { (navController: NavController) ->
        LifeStyleNavigator(navController)
    }
}

/**
 * Always targets the non-UAT base URL, and it is read only once for the shared Retrofit.
 */
fun createApiService(
    okHttpClient: OkHttpClient,
    gson: Gson
): Retrofit = Retrofit.Builder()
    .baseUrl(BaseUrlProvider()(isUat = false) + API_GATEWAY)
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .build()
