package kz.lanvifen.inappreview.impl.di

import org.koin.dsl.module

val inAppReviewModule = module {
}
