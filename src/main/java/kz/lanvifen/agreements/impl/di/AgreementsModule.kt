/*
 * Registers the agreement feature with Koin: one Retrofit-built data source shared by all, a new
 * repository for each request, and a view model built with its launcher.
 */
package kz.lanvifen.agreements.impl.di

import kz.lanvifen.agreements.api.domain.repository.AgreementsRepository
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsLauncher
import kz.lanvifen.agreements.impl.data.network.AgreementsNetworkDataSource
import kz.lanvifen.agreements.impl.data.repository.DefaultAgreementsRepository
import kz.lanvifen.agreements.impl.presentation.feature.agreements.AgreementsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val agreementsModule = module {
    single { get<Retrofit>().create(AgreementsNetworkDataSource::class.java) }
    factory<AgreementsRepository> { DefaultAgreementsRepository(get()) }
    // The launcher must be supplied through parametersOf, as AgreementsFragment does.
    viewModel { (launcher: AgreementsLauncher) -> AgreementsViewModel(launcher, get()) }
}
