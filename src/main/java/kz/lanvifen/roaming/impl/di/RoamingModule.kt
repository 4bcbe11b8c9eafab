/*
 * Registers with Koin two roaming stacks side by side. One is built on a RoamingRepository that
 * keeps values in private shared preferences. The other is the roaming form, built on RoamingApi
 * and DefaultRoamingRepository. Both repository interfaces are named RoamingRepository, so the
 * form's one is written with its full package to keep the bindings apart.
 */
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
import kz.lanvifen.roaming.impl.analitycs.DefaultRoamingAnalytics
import kz.lanvifen.roaming.impl.analitycs.RoamingAnalytics
import kz.lanvifen.roaming.impl.data.api.RoamingApi
import kz.lanvifen.roaming.impl.data.repository.DefaultRoamingRepository
import kz.lanvifen.roaming.impl.presentation.details.RoamingDetailsViewModel
import kz.lanvifen.roaming.impl.presentation.form.RoamingFormViewModel
import kz.lanvifen.roaming.impl.presentation.mapper.RoamingServiceErrorResponseDVOMapper
import org.koin.android.ext.koin.androidContext
import retrofit2.Retrofit
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val roamingModule = module {
    // As a single, one repository and one preferences file, named by RoamingRepository.PREFERENCES
    // and opened private, serve the whole process.
    single {
        RoamingRepository(get(), androidContext().getSharedPreferences(RoamingRepository.PREFERENCES, Context.MODE_PRIVATE))
    }
    factory { GetRoamingAvailableCountriesUseCase(get()) }
    // This use case takes no dependencies.
    factory { GetSortedWithEnteredNameCountriesUseCase() }
    factory { IsFirstShowingTutorialWithoutRoamingUseCase(get()) }
    factory { SetFirstShowingTutorialWithoutRoamingUseCase(get()) }
    factory { GetRoamingDetailsUseCase(get(), get()) }
    factory { GetRoamingAvailableServicesUseCase(get(), get()) }
    // The six arguments resolve by type, and each needs a binding here or in another loaded
    // module.
    viewModel { RoamingViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { RoamingBottomDialogViewModel() }
    viewModel { CountriesBottomSheetViewModel(get(), get()) }
    viewModel { RoamingServicesBottomDialogViewModel(get()) }
    // The roaming form of RoamingMainActivity (roaming_nav_graph).
    single { get<Retrofit>().create(RoamingApi::class.java) }
    // A new repository per injection, resolving RoamingApi, UserRepository and BaseErrorMapper by
    // type.
    factory<kz.lanvifen.roaming.impl.domain.repository.RoamingRepository> { DefaultRoamingRepository(get(), get(), get()) }
    factory<RoamingAnalytics> { DefaultRoamingAnalytics(get()) }
    factory { RoamingServiceErrorResponseDVOMapper() }
    // serviceRepository is passed by name, and the other arguments resolve by type.
    viewModel { RoamingFormViewModel(get(), get(), serviceRepository = get()) }
    viewModel { RoamingDetailsViewModel(get(), get(), get(), serviceRepository = get()) }
}
