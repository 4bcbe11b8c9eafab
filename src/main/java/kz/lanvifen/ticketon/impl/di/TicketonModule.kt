package kz.lanvifen.ticketon.impl.di

import kz.lanvifen.ticketon.api.domain.analytics.TicketonAnalytics
import kz.lanvifen.ticketon.impl.domain.analytics.DefaultTicketonAnalytics
import org.koin.dsl.module

val ticketonModule = module {
    factory<TicketonAnalytics> { DefaultTicketonAnalytics(get()) }
}
