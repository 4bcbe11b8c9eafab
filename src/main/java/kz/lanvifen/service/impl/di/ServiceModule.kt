package kz.lanvifen.service.impl.di

import org.koin.dsl.module

val serviceModule = module {
}
