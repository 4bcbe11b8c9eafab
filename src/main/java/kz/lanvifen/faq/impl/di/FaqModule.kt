package kz.lanvifen.faq.impl.di

import org.koin.dsl.module

val faqModule = module {
}
