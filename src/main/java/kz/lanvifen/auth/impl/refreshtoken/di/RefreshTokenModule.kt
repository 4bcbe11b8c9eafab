package kz.lanvifen.auth.impl.refreshtoken.di

import org.koin.dsl.module

val refreshTokenModule = module {
}
