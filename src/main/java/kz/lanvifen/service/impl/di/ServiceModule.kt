package kz.lanvifen.service.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.repository.UserServicesRepository
import kz.evtedor.tele2.ui.authorized.main.domain.SetServicesUnPlugUseCase
import org.koin.dsl.module

val serviceModule = module {
    single { UserServicesRepository(get()) }
    factory { SetServicesUnPlugUseCase(get(), get()) }
}
