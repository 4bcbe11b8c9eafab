package kz.lanvifen.inappreview.impl.di

import org.koin.dsl.module

/**
 * The in-app review prompt. Its definitions join as the classes they build come into the build.
 */
val inAppReviewModule = module { }
