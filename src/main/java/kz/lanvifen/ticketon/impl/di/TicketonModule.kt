package kz.lanvifen.ticketon.impl.di

import org.koin.dsl.module

val ticketonModule = module {
}
