package kz.lanvifen.more.options.impl.di

import org.koin.dsl.module

val moreOptionsModule = module {
}
