package kz.lanvifen.resource.exchange.impl.di

import org.koin.dsl.module

val resourceExchangeModule = module {
}
