package kz.zalvafen.checkversion.impl.di

import kz.evtedor.tele2.ui.launcher.data.repository.LaunchRepository
import kz.evtedor.tele2.ui.launcher.domain.LaunchUseCase
import kz.zalvafen.checkversion.api.domain.model.AppType
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The start's version check: the launcher asks LaunchUseCase, which asks the backend through
 * LaunchRepository.
 */
fun checkVersionModule(appType: AppType): Module = module {
    single { appType }
    factory { LaunchRepository(get()) }
    factory { LaunchUseCase(get()) }
}
