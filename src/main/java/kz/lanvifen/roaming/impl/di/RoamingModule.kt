package kz.lanvifen.roaming.impl.di

import android.content.Context
import kz.evtedor.tele2.ui.authorized.main.data.repository.RoamingRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetRoamingAvailableCountriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetSortedWithEnteredNameCountriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.IsFirstShowingTutorialWithoutRoamingUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetFirstShowingTutorialWithoutRoamingUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetRoamingAvailableServicesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetRoamingDetailsUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.RoamingViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.dialogs.RoamingBottomDialogViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.services.RoamingServicesBottomDialogViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.country.CountriesBottomSheetViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val roamingModule = module {
    single {
        RoamingRepository(get(), androidContext().getSharedPreferences(RoamingRepository.PREFERENCES, Context.MODE_PRIVATE))
    }
    factory { GetRoamingAvailableCountriesUseCase(get()) }
    factory { GetSortedWithEnteredNameCountriesUseCase() }
    factory { IsFirstShowingTutorialWithoutRoamingUseCase(get()) }
    factory { SetFirstShowingTutorialWithoutRoamingUseCase(get()) }
    factory { GetRoamingDetailsUseCase(get(), get()) }
    factory { GetRoamingAvailableServicesUseCase(get(), get()) }
    viewModel { RoamingViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { RoamingBottomDialogViewModel() }
    viewModel { CountriesBottomSheetViewModel(get(), get()) }
    viewModel { RoamingServicesBottomDialogViewModel(get()) }
}
