package kz.lanvifen.deeplink.di

import org.koin.dsl.module

/**
 * The deep-link actions that open features of the logged-in app. Its definitions join as the classes they build come into the build.
 */
val deeplinkModule = module { }
