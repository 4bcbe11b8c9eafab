package kz.lanvifen.result.impl.di

import org.koin.dsl.module

val resultModule = module {
}
