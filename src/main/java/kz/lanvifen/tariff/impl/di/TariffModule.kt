package kz.lanvifen.tariff.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.repository.DetailingRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.ManageNumbersRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetDetailingSendEmailUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.LinkedNumbersUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ManageNumbersUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ReactivateTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.RenameManagedOrLinkedNumberUseCase
import org.koin.dsl.module

/** The tariff, the spending details and the numbers of the self-care account. */
val tariffModule = module {
    single { TariffRepository(get()) }
    factory { ReactivateTariffUseCase(get(), get()) }

    single { DetailingRepository(get()) }
    factory { GetDetailingSendEmailUseCase(get()) }

    single { ManageNumbersRepository(get()) }
    factory { LinkedNumbersUseCase(get()) }
    factory { ManageNumbersUseCase(get()) }
    factory { RenameManagedOrLinkedNumberUseCase(get()) }
}
