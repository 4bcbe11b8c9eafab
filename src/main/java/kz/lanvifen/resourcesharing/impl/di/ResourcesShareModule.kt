package kz.lanvifen.resourcesharing.impl.di

import org.koin.dsl.module

val resourcesShareModule = module {
}
