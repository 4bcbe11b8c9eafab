/*
 * Registers the core implementations into whatever Koin module calls it, mixing singletons with
 * per-injection factories.
 */
package kz.zalvafen.core.di

import com.google.gson.Gson
import kz.zalvafen.analytics.AnalyticsManager
import kz.zalvafen.analytics.TimberAnalyticsManager
import kz.zalvafen.core.ui.R
import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.data.BaseUrlApiHostProvider
import kz.zalvafen.core.data.DefaultLanguageRepository
import kz.zalvafen.core.data.SecurityUserCredentialsRepository
import kz.zalvafen.core.domain.ApiHostProvider
import kz.zalvafen.core.domain.repository.LanguageRepository
import kz.zalvafen.core.domain.repository.UserCredentialsRepository
import kz.zalvafen.core.domain.resource.DefaultResourceManager
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * The implementations of the core types the feature modules resolve.
 */
fun Module.coreDefinitions() {
    // single, bound to the application context.
    single<ResourceManager> { DefaultResourceManager(androidContext()) }
    factory {
        // A registered Gson is used if present, otherwise a new one. The default message is
        // resolved once for each created handler.
        ApiExceptionHandler(
            gson = getOrNull<Gson>() ?: Gson(),
            defaultMessage = get<ResourceManager>().getString(R.string.core_error_unexpected),
        )
    }
    // single, so every user property set anywhere lands in one shared map and goes along with all
    // events.
    single<AnalyticsManager> { TimberAnalyticsManager() }
    factory<LanguageRepository> { DefaultLanguageRepository(get()) }
    // factory, yet the tokens live in SecurityDataSource, so all instances read the same values.
    factory<UserCredentialsRepository> { SecurityUserCredentialsRepository(get()) }
    // The instance is shared, but its url getter is evaluated again on each read.
    single<ApiHostProvider> { BaseUrlApiHostProvider(get()) }
    // single, so every screen reaches the same NavigationResultManager.
    single { NavigationResultManager() }
    factory { DecimalFormatter() }
}
