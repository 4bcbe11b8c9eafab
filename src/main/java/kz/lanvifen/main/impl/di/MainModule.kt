package kz.lanvifen.main.impl.di

import org.koin.dsl.module

val mainModule = module {
}

val balanceModule = module {
}
