package kz.lanvifen.doma.impl.common.di

import org.koin.dsl.module

val domaModule = module {
}
