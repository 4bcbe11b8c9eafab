/*
 * Registers the services feature with Koin. UserServicesRepository is a single, the use cases and
 * mappers are factories built per injection, and the services list, detail and search get view
 * models. Every argument is resolved by type through get(), so each needed type must have exactly
 * one definition in the loaded modules.
 */
package kz.lanvifen.service.impl.di

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.search.ServiceSearchViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.ServicesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserServicesRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetUserServiceCaptionUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetServicesPlugUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetServicesUnPlugUseCase
import kz.lanvifen.service.api.data.mapper.ServiceParamApiMapper
import kz.lanvifen.service.api.domain.repository.ServiceRepository
import kz.lanvifen.service.api.presentation.mapper.ServiceParamDvoMapper
import kz.lanvifen.service.impl.data.DefaultServiceRepository
import org.koin.dsl.module

val serviceModule = module {
    single { UserServicesRepository(get()) }
    factory { SetServicesPlugUseCase(get(), get()) }
    factory { GetUserServiceCaptionUseCase(get()) }
    factory { SetServicesUnPlugUseCase(get(), get()) }
    factory { ServiceParamApiMapper() }
    factory { ServiceParamDvoMapper() }
    // This is declared as ServiceRepository, so requests for the interface resolve here. Its five
    // arguments are ApiService, GetPhoneNumberUseCase, ServiceParamApiMapper, ApiExceptionHandler
    // and Gson, in constructor order.
    factory<ServiceRepository> { DefaultServiceRepository(get(), get(), get(), get(), get()) }
    viewModel { ServicesViewModel(get(), get(), get(), get(), get()) }
    viewModel { ServiceMoreInfoViewModel(get(), get(), get(), get()) }
    viewModel { ServiceSearchViewModel(get(), get()) }
}
