package kz.lanvifen.ads.impl.di

import org.koin.dsl.module

val bannerModule = module {
}
