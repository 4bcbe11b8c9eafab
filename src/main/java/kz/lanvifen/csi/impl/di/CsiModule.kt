package kz.lanvifen.csi.impl.di

import org.koin.dsl.module

val csiModule = module {
}
