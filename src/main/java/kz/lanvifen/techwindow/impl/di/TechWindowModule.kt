package kz.lanvifen.techwindow.impl.di

import org.koin.dsl.module

val techWindowModule = module {
}
