package kz.lanvifen.coursera.impl.di

import org.koin.dsl.module

val courseraModule = module {
}
