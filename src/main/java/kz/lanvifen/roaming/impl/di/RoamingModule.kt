package kz.lanvifen.roaming.impl.di

import android.content.Context
import kz.evtedor.tele2.ui.authorized.main.data.repository.RoamingRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetRoamingAvailableCountriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetSortedWithEnteredNameCountriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.IsFirstShowingTutorialWithoutRoamingUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetFirstShowingTutorialWithoutRoamingUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val roamingModule = module {
    single {
        RoamingRepository(get(), androidContext().getSharedPreferences(RoamingRepository.PREFERENCES, Context.MODE_PRIVATE))
    }
    factory { GetRoamingAvailableCountriesUseCase(get()) }
    factory { GetSortedWithEnteredNameCountriesUseCase() }
    factory { IsFirstShowingTutorialWithoutRoamingUseCase(get()) }
    factory { SetFirstShowingTutorialWithoutRoamingUseCase(get()) }
}
