@file:JvmName("ResourcesExchangeModuleKt")

package kz.lanvifen.resourcesexchange.impl.di

import kz.lanvifen.resource.exchange.api.analytics.ResourceExchangeAnalytics
import kz.lanvifen.resource.exchange.impl.analytics.DefaultResourceExchangeAnalytics
import kz.lanvifen.resourcesexchange.api.analytics.ResourceShareAnalytics
import kz.lanvifen.resourcesexchange.impl.analytics.DefaultResourceShareAnalytics
import kz.zalvafen.analytics.AnalyticsManager
import org.koin.dsl.module

val resourcesExchangeModule = module {

    // A factory gives each injection a new instance; an AnalyticsManager must already be
    // registered.
    factory<ResourceShareAnalytics> { DefaultResourceShareAnalytics(get<AnalyticsManager>()) }

    factory<ResourceExchangeAnalytics> { DefaultResourceExchangeAnalytics(get()) }
}
