package kz.lanvifen.tariffresources.impl.di

import org.koin.dsl.module

val tariffResourcesModule = module {
}
