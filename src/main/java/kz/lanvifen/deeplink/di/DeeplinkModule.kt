package kz.lanvifen.deeplink.di

import org.koin.dsl.module

val deeplinkModule = module {
}
