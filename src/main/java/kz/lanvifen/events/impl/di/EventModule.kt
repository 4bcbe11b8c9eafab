package kz.lanvifen.events.impl.di

import org.koin.dsl.module

val eventModule = module {
}
