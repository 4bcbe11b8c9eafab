package kz.lanvifen.resourcesharing.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiveMinuteHintUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiveResourcesHintDataUseCase
import org.koin.dsl.module

val resourcesShareModule = module {
    single { GiveResourcesRepository(get()) }
    factory { GetGiveResourcesHintDataUseCase(get()) }
    factory { GetGiveMinuteHintUseCase(get()) }
}
