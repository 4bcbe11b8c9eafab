package kz.lanvifen.agreements.impl.di

import org.koin.dsl.module

val agreementsModule = module {
}
