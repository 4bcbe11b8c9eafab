/*
 * Registers Koin definitions for the push notification network layer. A Gson is bound under the
 * DEFAULT_GSON qualifier, preferring any unqualified Gson already in the graph. One Retrofit under
 * NETWORK_SERVICE combines that Gson with the OkHttpClient bound as DEFAULT_OKHTTP and an optional
 * host provider. Both network data source interfaces are generated from that single Retrofit, so
 * they share base URL, client and converter.
 */
package kz.zalvafen.notifications.pushes.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kz.zalvafen.core.api.error.DefaultBaseErrorMapper
import kz.zalvafen.core.domain.ApiHostProvider
import kz.zalvafen.core.domain.error.BaseErrorMapper
import kz.zalvafen.core.domain.repository.UserCredentialsRepository
import kz.zalvafen.notifications.pushes.data.mapper.OfferResultMapper
import kz.zalvafen.notifications.pushes.data.network.OfferApiErrorHandler
import kz.zalvafen.notifications.pushes.data.network.OfferNetworkDataSource
import kz.zalvafen.notifications.pushes.data.network.PushNotificationNetworkDataSource
import kz.zalvafen.notifications.pushes.data.storage.AuthInterceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("FunctionName")
private fun createApiService(
    okHttpClient: OkHttpClient,
    gson: Gson,
    apiHostProvider: ApiHostProvider?,
) = Retrofit.Builder()
    // Falls back to the default gateway when no host provider or host URL is available
    .baseUrl((apiHostProvider?.url?.plus(API_GATEWAY)) ?: DEFAULT_API_URL)
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .build()

private const val API_GATEWAY = "apigw/"
private const val DEFAULT_OKHTTP = "DEFAULT_OKHTTP"
const val DEFAULT_GSON = "DEFAULT_GSON"
private const val NETWORK_SERVICE = "push_retrofit"
private const val DEFAULT_API_URL = "https://mobile-operator.example/apigw/"

internal val networkModule: Module = module {
    single(qualifier = named(DEFAULT_GSON)) {
        // An unqualified Gson, when one is bound, is used instead of the lenient fallback built
        // here.
        getOrNull<Gson>() ?: GsonBuilder()
            .setLenient()
            .create()
    }
    factory {
        // A factory, so each injection gets a new handler; its Gson follows the same preference as
        // the DEFAULT_GSON binding.
        OfferApiErrorHandler(
            gson = getOrNull<Gson>() ?: get(named(DEFAULT_GSON)),
            offerResultMapper = get<OfferResultMapper>(),
            baseErrorMapper = get<BaseErrorMapper>(),
        )
    }
    factory<BaseErrorMapper> { DefaultBaseErrorMapper() }
    single { AuthInterceptor(get<UserCredentialsRepository>()) }
    single(qualifier = named(NETWORK_SERVICE)) {
        // Koin's get throws if no client is bound under this qualifier, so Retrofit creation fails
        // on first resolution.
        val okHttpClient = get<OkHttpClient>(named(DEFAULT_OKHTTP))
        createApiService(okHttpClient, get(named(DEFAULT_GSON)), getOrNull<ApiHostProvider>())
    }
    single<PushNotificationNetworkDataSource> {
        get<Retrofit>(qualifier = named(NETWORK_SERVICE))
            .create(PushNotificationNetworkDataSource::class.java)
    }
    single<OfferNetworkDataSource> {
        get<Retrofit>(qualifier = named(NETWORK_SERVICE))
            .create(OfferNetworkDataSource::class.java)
    }
}
