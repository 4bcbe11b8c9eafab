package kz.lanvifen.roaming.impl.di

import org.koin.dsl.module

val roamingModule = module {
}
