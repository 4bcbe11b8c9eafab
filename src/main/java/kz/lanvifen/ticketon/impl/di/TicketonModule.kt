package kz.lanvifen.ticketon.impl.di

import android.content.Context
import kz.lanvifen.ticketon.api.domain.analytics.TicketonAnalytics
import kz.lanvifen.ticketon.impl.data.CityExceptionHandler
import kz.lanvifen.ticketon.impl.data.local.TicketonLocalDataSource
import kz.lanvifen.ticketon.impl.data.mapper.GetCallCentersApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetCategoriesApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetCitiesApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetFaqApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetOrderApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetOrdersApiMapper
import kz.lanvifen.ticketon.impl.data.mapper.GetTicketsApiMapper
import kz.lanvifen.ticketon.impl.data.network.TicketonNetworkDataSource
import kz.lanvifen.ticketon.impl.data.repository.DefaultTicketonRepository
import kz.lanvifen.ticketon.impl.domain.analytics.DefaultTicketonAnalytics
import kz.lanvifen.ticketon.impl.domain.repository.TicketonRepository
import kz.lanvifen.ticketon.impl.presentation.feature.detail.category.CategoryDetailLauncher
import kz.lanvifen.ticketon.impl.presentation.feature.detail.category.CategoryDetailViewModel
import kz.lanvifen.ticketon.impl.presentation.feature.main.TicketonMainLauncher
import kz.lanvifen.ticketon.impl.presentation.feature.main.TicketonMainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val ticketonModule = module {
    factory<TicketonAnalytics> { DefaultTicketonAnalytics(get()) }
    single { get<Retrofit>().create(TicketonNetworkDataSource::class.java) }
    factory { TicketonLocalDataSource(androidContext().getSharedPreferences("ticketon", Context.MODE_PRIVATE)) }
    factory { GetCategoriesApiMapper() }
    factory { GetCitiesApiMapper() }
    factory { GetFaqApiMapper() }
    factory { GetOrdersApiMapper() }
    factory { GetTicketsApiMapper() }
    factory { GetOrderApiMapper() }
    factory { GetCallCentersApiMapper() }
    factory { CityExceptionHandler(get()) }
    factory<TicketonRepository> { DefaultTicketonRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (launcher: TicketonMainLauncher) -> TicketonMainViewModel(launcher, get(), get(), get()) }
    viewModel { (launcher: CategoryDetailLauncher) -> CategoryDetailViewModel(launcher) }
}
