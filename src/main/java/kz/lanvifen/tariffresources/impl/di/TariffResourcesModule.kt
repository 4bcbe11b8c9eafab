/*
 * Registers with Koin the tariff resource features: exchanging and adjusting resources, the daily
 * package, one-time internet details and the virtual number. Mappers and use cases are factories.
 * ResourceRepository and StubDataHolder are singles, so all their users share one instance.
 * DefaultExchangeResourceInfoRepository is a factory bound to its interface and is rebuilt on each
 * injection.
 */
package kz.lanvifen.tariffresources.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.mappers.ResourceExchangeApiModelMapper
import kz.evtedor.tele2.ui.authorized.main.data.repository.ResourceRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.exchangeResource.DefaultExchangeResourceInfoRepository
import kz.evtedor.tele2.ui.authorized.main.domain.DailyPackageSettingsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetAdjustResourceInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetDailyPackageUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetDefaultResourceInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetVirtualNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetOneTimeInternetDetailUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.oneTimeInternetDetail.OneTimeInternetDetailViewModel
import kz.evtedor.tele2.ui.authorized.main.domain.ResourceAdjustUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ResourceExchangeUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.repository.ExchangeResourceInfoRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.mapper.ResourceExchangeDVOMapper
import kz.evtedor.tele2.common.StubDataHolder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPacketViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.dialogs.ResourceSettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The resources of the tariff: their exchange and adjustment, the daily package, the virtual number. */
val tariffResourcesModule = module {
    // Both mappers take one dependency resolved by type and are factories, so each consumer gets
    // its own instance.
    factory { ResourceExchangeApiModelMapper(get()) }
    factory { ResourceExchangeDVOMapper(get()) }
    single { ResourceRepository(get(), get()) }
    // The binding is to the interface only, so consumers must ask for
    // ExchangeResourceInfoRepository; a request for DefaultExchangeResourceInfoRepository finds no
    // definition.
    factory<ExchangeResourceInfoRepository> { DefaultExchangeResourceInfoRepository(get(), get(), get(), get(), get()) }
    factory { GetDefaultResourceInfoUseCase(get()) }
    factory { GetAdjustResourceInfoUseCase(get()) }
    factory { ResourceAdjustUseCase(get()) }
    factory { ResourceExchangeUseCase(get()) }
    factory { GetDailyPackageUseCase(get()) }
    factory { DailyPackageSettingsUseCase(get()) }
    factory { GetVirtualNumberUseCase(get()) }
    /** What the self-care screens share while the app runs (the roaming flag, stories, actions). */
    single { StubDataHolder() }
    // Nine arguments resolved by type; changing the constructor means changing the number of get()
    // calls here.
    viewModel { ResourceSettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { GetOneTimeInternetDetailUseCase(get(), get()) }
    viewModel { OneTimeInternetDetailViewModel(get()) }
    viewModel { DailyPacketViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
