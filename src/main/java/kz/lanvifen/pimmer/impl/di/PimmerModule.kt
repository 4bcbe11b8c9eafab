package kz.lanvifen.pimmer.impl.di

import org.koin.dsl.module

val pimmerModule = module {
}
