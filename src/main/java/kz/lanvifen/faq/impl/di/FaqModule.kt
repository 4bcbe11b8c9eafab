package kz.lanvifen.faq.impl.di

import kz.lanvifen.faq.api.domain.analytics.FaqAnalytics
import kz.lanvifen.faq.impl.domain.analytics.DefaultFaqAnalytics
import org.koin.dsl.module

val faqModule = module {
    factory<FaqAnalytics> { DefaultFaqAnalytics(get()) }
}
