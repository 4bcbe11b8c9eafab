/*
 * Registers the child-on-map feature with Koin: one shared Retrofit data source, a new repository
 * and analytics object for each request, and four view models.
 */
package kz.lanvifen.childonmap.impl.di

import kz.lanvifen.childonmap.api.domain.analytics.ChildOnMapAnalytics
import kz.lanvifen.childonmap.impl.data.network.ChildOnMapNetworkDataSource
import kz.lanvifen.childonmap.impl.data.repository.DefaultChildOnMapRepository
import kz.lanvifen.childonmap.impl.domain.analytics.DefaultChildOnMapAnalytics
import kz.lanvifen.childonmap.impl.domain.repository.ChildOnMapRepository
import kz.lanvifen.childonmap.impl.presentation.feature.form.FormLauncher
import kz.lanvifen.childonmap.impl.presentation.feature.form.FormViewModel
import kz.lanvifen.childonmap.impl.presentation.feature.sms.SmsViewModel
import kz.lanvifen.childonmap.impl.presentation.feature.welcome.WelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import kz.lanvifen.childonmap.impl.presentation.feature.map.MapLauncher
import kz.lanvifen.childonmap.impl.presentation.feature.map.MapViewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val childOnMapModule = module {
    factory<ChildOnMapAnalytics> { DefaultChildOnMapAnalytics(get()) }
    // Single, so every repository shares one Retrofit-made instance.
    single { get<Retrofit>().create(ChildOnMapNetworkDataSource::class.java) }
    factory<ChildOnMapRepository> { DefaultChildOnMapRepository(get(), get()) }
    viewModel { WelcomeViewModel(get()) }
    // Callers must pass a FormLauncher through parametersOf; the other two arguments are resolved
    // by type.
    viewModel { (launcher: FormLauncher) -> FormViewModel(launcher, get(), get()) }
    viewModel { SmsViewModel(get(), get()) }
    // Likewise, a MapLauncher must be passed as a parameter.
    viewModel { (launcher: MapLauncher) -> MapViewModel(launcher, get()) }
}
