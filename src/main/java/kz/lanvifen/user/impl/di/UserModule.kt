package kz.lanvifen.user.impl.di

import org.koin.dsl.module

val userModule = module {
}
