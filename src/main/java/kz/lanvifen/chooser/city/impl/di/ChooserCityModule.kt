package kz.lanvifen.chooser.city.impl.di

import org.koin.dsl.module

val chooserCityModule = module {
}
