package kz.lanvifen.resources.prolongation.impl.di

import org.koin.dsl.module

val resourcesProlongationModule = module {
}
