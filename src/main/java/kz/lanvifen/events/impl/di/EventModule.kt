/*
 * Wires the events feature into Koin: one shared data source built by the app-wide Retrofit, a new
 * repository on every lookup, and the page's view model.
 */
package kz.lanvifen.events.impl.di

import kz.lanvifen.events.api.presentation.model.MainEventsLauncher
import kz.lanvifen.events.impl.data.network.EventsNetworkDataSource
import kz.lanvifen.events.impl.data.repository.DefaultEventsRepository
import kz.lanvifen.events.impl.domain.repository.EventsRepository
import kz.lanvifen.events.impl.presentation.main.MainEventsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val eventModule = module {
    // The events sit under the app's REST gateway, so the app-wide Retrofit serves them.
    single<EventsNetworkDataSource> { get<Retrofit>().create(EventsNetworkDataSource::class.java) }
    // A new repository is built on each lookup, and Koin resolves its three constructor arguments
    // by type.
    factory<EventsRepository> { DefaultEventsRepository(get(), get(), get()) }
    // The caller must pass the launcher through parametersOf, as MainEventsFragment does.
    viewModel { (launcher: MainEventsLauncher) -> MainEventsViewModel(launcher, get()) }
}
