package kz.lanvifen.coursera.impl.di

import kz.lanvifen.coursera.api.presentation.feature.email.enter.EnterEmailLauncher
import kz.lanvifen.coursera.impl.data.mapper.ResponseOtpApiMapper
import kz.lanvifen.coursera.impl.data.network.ApiErrorHandler
import kz.lanvifen.coursera.impl.data.network.CourseraNetworkDataSource
import kz.lanvifen.coursera.impl.data.repository.DefaultCourseraRepository
import kz.lanvifen.coursera.impl.domain.repository.CourseraRepository
import kz.lanvifen.coursera.impl.presentation.feature.email.confirmation.ConfirmationEmailLauncher
import kz.lanvifen.coursera.impl.presentation.feature.email.confirmation.ConfirmationEmailViewModel
import kz.lanvifen.coursera.impl.presentation.feature.email.enter.EnterEmailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val courseraModule = module {
    single { get<Retrofit>().create(CourseraNetworkDataSource::class.java) }
    factory { ResponseOtpApiMapper() }
    factory { ApiErrorHandler(get()) }
    factory<CourseraRepository> { DefaultCourseraRepository(get(), get(), get()) }
    viewModel { (launcher: EnterEmailLauncher) -> EnterEmailViewModel(launcher, get()) }
    viewModel { (launcher: ConfirmationEmailLauncher) -> ConfirmationEmailViewModel(launcher, get()) }
}
