package kz.lanvifen.page.impl.di

import org.koin.dsl.module

val pageModule = module {
}
