package kz.lanvifen.ads.impl.di

import org.koin.dsl.module

/**
 * The home page's banners. Its definitions join as the classes they build come into the build.
 */
val bannerModule = module { }
