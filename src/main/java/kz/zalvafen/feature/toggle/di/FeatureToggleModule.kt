/*
 * Wires the feature-flag stack into Koin: the core definitions, a Retrofit FeatureToggleApi on the
 * shared API host using the OkHttpClient registered under CLEAR_OKHTTP, and an eagerly created
 * Fetcher that starts loading flags at once.
 */
package kz.zalvafen.feature.toggle.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kz.zalvafen.core.di.coreDefinitions
import kz.zalvafen.core.domain.ApiHostProvider
import kz.zalvafen.core.domain.fetcher.Fetcher
import kz.zalvafen.feature.toggle.data.FeatureToggleApi
import kz.zalvafen.feature.toggle.data.RemoteFeatureToggleFetcher
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val CLEAR_OKHTTP = "CLEAR_OKHTTP"

/**
 * The feature flags for [appVersion], loaded once at start, and the shared core definitions
 * (resources, analytics, language, credentials, API host) the feature modules resolve.
 */
fun featureToggleModule(appVersion: String): Module = module {
    coreDefinitions()

    single {
        Retrofit.Builder()
            .baseUrl(get<ApiHostProvider>().url!!)
            .client(get<OkHttpClient>(named(CLEAR_OKHTTP)))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FeatureToggleApi::class.java)
    }
    single<Fetcher>(createdAtStart = true) {
        RemoteFeatureToggleFetcher(get(), appVersion).apply {
            // The scope has its own SupervisorJob on IO and is not cancelled here, so the load
            // runs independently of any screen. Lookups made before it finishes read false.
            load(CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }
    }
}
