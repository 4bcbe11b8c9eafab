package kz.evtedor.tele2.di

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.network.interceptor.OAuthInterceptor
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's REST API sits under this path of the base URL; it keeps the trailing slash Retrofit
 * needs.
 */
private const val API_GATEWAY = "apigw/"

/**
 * The client of the REST API: the interceptors of CoreVariables.REST_NETWORK_INTERCEPTORS, then
 * the bearer token with its refresh.
 */
const val DEFAULT_OKHTTP = "DEFAULT_OKHTTP"

/**
 * A client without app headers or token, for images and other plain downloads.
 */
const val CLEAR_OKHTTP = "CLEAR_OKHTTP"

val networkModule = module {
    single { BaseUrlProvider() }

    single {
        val tokens = get<SecurityDataSource>()
        OAuthInterceptor(
            refreshUrl = apiBaseUrl(get()) + CoreVariables.REFRESH_TOKEN_END_POINT,
            basicRefreshAuthHeader = CoreVariables.BASIC_REFRESH_AUTH_HEADER,
            unnecessaryBearerTokenEndpoints = CoreVariables.URLS_OF_UNNECESSARY_BEARER_TOKEN_ENDPOINTS,
            accessToken = { tokens.accessToken },
            refreshToken = { tokens.refreshToken },
            onTokensRefreshed = { refreshed ->
                tokens.accessToken = refreshed.access_token
                tokens.refreshToken = refreshed.refresh_token
            },
        )
    }

    single(named(DEFAULT_OKHTTP)) {
        OkHttpClient.Builder()
            .apply { CoreVariables.REST_NETWORK_INTERCEPTORS.forEach { addInterceptor(it) } }
            .addInterceptor(get<OAuthInterceptor>())
            .build()
    }

    single(named(CLEAR_OKHTTP)) { OkHttpClient.Builder().build() }

    single<OkHttpClient> { get(named(DEFAULT_OKHTTP)) }

    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl(apiBaseUrl(get()))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    single { get<Retrofit>().create(ApiService::class.java) }
}

private fun apiBaseUrl(baseUrlProvider: BaseUrlProvider): String =
    baseUrlProvider(isUat = !CoreVariables.IS_PRODUCTION) + API_GATEWAY
