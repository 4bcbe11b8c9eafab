package kz.lanvifen.childonmap.impl.di

import org.koin.dsl.module

val childOnMapModule = module {
}
