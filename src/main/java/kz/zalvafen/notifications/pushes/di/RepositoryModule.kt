package kz.zalvafen.notifications.pushes.di

import org.koin.core.module.Module
import org.koin.dsl.module

internal val repositoryModule: Module = module {
}
