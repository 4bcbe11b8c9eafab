package kz.lanvifen.discountGroup.impl.di

import org.koin.dsl.module

val discountGroupModule = module {
}
