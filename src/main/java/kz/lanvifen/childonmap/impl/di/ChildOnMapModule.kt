package kz.lanvifen.childonmap.impl.di

import kz.lanvifen.childonmap.api.domain.analytics.ChildOnMapAnalytics
import kz.lanvifen.childonmap.impl.domain.analytics.DefaultChildOnMapAnalytics
import org.koin.dsl.module

val childOnMapModule = module {
    factory<ChildOnMapAnalytics> { DefaultChildOnMapAnalytics(get()) }
}
