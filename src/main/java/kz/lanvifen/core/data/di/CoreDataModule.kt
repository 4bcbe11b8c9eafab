package kz.lanvifen.core.data.di

import android.content.Context
import com.google.gson.Gson
import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.core_application.data.prefs.PreferenceSecurityDataSource
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's REST API sits under this path of the base URL.
 */
private const val API_GATEWAY = "apigw/"

private const val SECURITY_PREFERENCES = "SECURITY_PREFERENCES"

/**
 * What the core lends every area: the subscriber's secrets (tokens and phone number) and the
 * default Gson.
 */
val coreDataModule = module {
    single<SecurityDataSource> {
        PreferenceSecurityDataSource(
            androidContext().getSharedPreferences(SECURITY_PREFERENCES, Context.MODE_PRIVATE)
        )
    }
    single { Gson() }
}

/**
 * A Retrofit of the app's REST API (production or UAT host by CoreVariables.IS_PRODUCTION, or the
 * base-URL setting) on the given client, parsing with the given Gson.
 */
fun createRetrofit(baseUrlProvider: BaseUrlProvider, okHttpClient: OkHttpClient, gson: Gson): Retrofit =
    Retrofit.Builder()
        .baseUrl(baseUrlProvider(isUat = !CoreVariables.IS_PRODUCTION) + API_GATEWAY)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
