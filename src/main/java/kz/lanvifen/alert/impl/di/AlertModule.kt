package kz.lanvifen.alert.impl.di

import org.koin.dsl.module

val alertModule = module {
}
