/*
 * Koin wiring for the partner shop. Analytics, the network client and the repository are
 * singletons, so every view model shares one repository and one preferences file. Navigation is
 * built per NavController passed in as a parameter, and both view models likewise take their
 * launcher as a parameter.
 */
package kz.lanvifen.pimmer.impl.di

import android.content.Context
import androidx.navigation.NavController
import kz.lanvifen.pimmer.api.domain.analytics.PimmerAnalytics
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.pimmer.impl.data.network.PimmerNetworkDataSource
import kz.lanvifen.pimmer.impl.data.repository.DefaultPimmerRepository
import kz.lanvifen.pimmer.impl.domain.analytics.DefaultPimmerAnalytics
import kz.lanvifen.pimmer.impl.domain.repository.PimmerRepository
import kz.lanvifen.pimmer.impl.presentation.feature.route.resolver.RouteResolverViewModel
import kz.lanvifen.pimmer.impl.presentation.feature.store.StoreChooseLauncher
import kz.lanvifen.pimmer.impl.presentation.feature.store.StoreChooseViewModel
import kz.lanvifen.pimmer.impl.presentation.navigation.PimmerNavigation
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val pimmerModule = module {
    single<PimmerAnalytics> { DefaultPimmerAnalytics(get()) }
    single { get<Retrofit>().create(PimmerNetworkDataSource::class.java) }
    single<PimmerRepository> {
        // androidContext() requires Koin to have been started with an Android context; the file
        // name comes from the repository so both sides open the same file.
        DefaultPimmerRepository(
            get(),
            androidContext().getSharedPreferences(DefaultPimmerRepository.PREFERENCES_NAME, Context.MODE_PRIVATE),
            get(),
        )
    }
    // Resolved with parametersOf(navController); each request builds a new PimmerNavigation bound
    // to that controller.
    factory { (navController: NavController) -> PimmerNavigation(navController) }
    // The launcher comes from the caller's parameters; the other two arguments are resolved by
    // type.
    viewModel { (launcher: PimmerRouteResolverLauncher) -> RouteResolverViewModel(launcher, get(), get()) }
    viewModel { (launcher: StoreChooseLauncher) -> StoreChooseViewModel(launcher, get(), get()) }
}
