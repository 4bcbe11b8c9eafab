package kz.lanvifen.settings.impl.deleteaccount.di

import org.koin.dsl.module

val deleteAccountModule = module {
}
