package kz.lanvifen.tariff.impl.di

import org.koin.dsl.module

val tariffModule = module {
}
