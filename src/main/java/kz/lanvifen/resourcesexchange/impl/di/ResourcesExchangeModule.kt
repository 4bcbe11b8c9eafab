/*
 * Registers with Koin the exchange and share analytics, the exchange repository and its error
 * mapper, and the exchange view model. The view model gets its launcher as a parameter at
 * injection time. Every binding except the view model is a factory, so a new instance is built per
 * injection.
 */
package kz.lanvifen.resourcesexchange.impl.di

import kz.lanvifen.resource.exchange.api.analytics.ResourceExchangeAnalytics
import kz.lanvifen.resource.exchange.impl.analytics.DefaultResourceExchangeAnalytics
import kz.lanvifen.resourcesexchange.api.analytics.ResourceShareAnalytics
import kz.lanvifen.resourcesexchange.impl.analytics.DefaultResourceShareAnalytics
import kz.zalvafen.analytics.AnalyticsManager
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher
import kz.lanvifen.resource.exchange.impl.data.DefaultExchangeResourceInfoRepository
import kz.lanvifen.resource.exchange.impl.domain.repository.ExchangeResourceInfoRepository
import kz.lanvifen.resource.exchange.impl.presentation.feature.ResourceExchangeViewModel
import kz.lanvifen.resource.exchange.impl.presentation.mapper.ResourceExchangeErrorMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val resourcesExchangeModule = module {

    // A factory gives each injection a new instance; an AnalyticsManager must already be
    // registered.
    factory<ResourceShareAnalytics> { DefaultResourceShareAnalytics(get<AnalyticsManager>()) }

    // The constructor argument is resolved by type, where the share analytics above names
    // AnalyticsManager explicitly.
    factory<ResourceExchangeAnalytics> { DefaultResourceExchangeAnalytics(get()) }

    // The resource sheet (ResourceExchangeFragment) of the tariff: its launcher is the fragment's argument.
    factory<ExchangeResourceInfoRepository> { DefaultExchangeResourceInfoRepository(get(), get(), get()) }
    // A new mapper is built per injection, and its one dependency is resolved by type.
    factory { ResourceExchangeErrorMapper(get()) }
    // The launcher must be supplied with parametersOf when the view model is resolved, or
    // resolution fails. The other four arguments resolve by type.
    viewModel { (launcher: ResourcesExchangeLauncher) -> ResourceExchangeViewModel(launcher, get(), get(), get(), get()) }
}
