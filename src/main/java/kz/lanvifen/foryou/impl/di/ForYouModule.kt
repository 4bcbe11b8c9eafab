package kz.lanvifen.foryou.impl.di

import org.koin.dsl.module

val forYouModule = module {
}
