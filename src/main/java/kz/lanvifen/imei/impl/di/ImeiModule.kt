package kz.lanvifen.imei.impl.di

import org.koin.dsl.module

val imeiModule = module {
}
