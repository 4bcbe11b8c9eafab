/*
 * Declares the Koin bindings for the home-internet feature, from API model mappers through network
 * sources and repositories to view models. Mappers, repositories and analytics are built anew on
 * each request, and the two Retrofit service interfaces are built once. Each view model takes its
 * launcher as a parameter supplied when it is requested, with the rest coming from get() by type.
 */
package kz.lanvifen.doma.impl.common.di

import kz.lanvifen.doma.impl.common.analytics.DefaultDomaAnalytics
import kz.lanvifen.doma.impl.common.analytics.DomaAnalytics
import kz.lanvifen.doma.impl.group.data.mapper.GroupDetailsApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.InviteInfoApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.ParticipantApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.ServiceStatusApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.TeamsApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.TermsApiModelMapper
import kz.lanvifen.doma.impl.group.data.network.GroupNetworkDataSource
import kz.lanvifen.doma.impl.group.data.repository.DefaultGroupRepository
import kz.lanvifen.doma.impl.group.domain.repository.GroupRepository
import kz.lanvifen.doma.impl.group.presentation.feature.admin.addition.RecipientAdditionLauncher
import kz.lanvifen.doma.impl.group.presentation.feature.admin.addition.RecipientAdditionViewModel
import kz.lanvifen.doma.impl.group.presentation.feature.details.GroupDetailsLauncher
import kz.lanvifen.doma.impl.group.presentation.feature.details.GroupDetailsViewModel
import kz.lanvifen.doma.impl.router.addition.presentation.RouterAdditionLauncher
import kz.lanvifen.doma.impl.router.addition.presentation.RouterAdditionViewModel
import kz.lanvifen.doma.impl.tariff.constructor.data.mapper.HomeTariffAdditionalServiceApiModelMapper
import kz.lanvifen.doma.impl.tariff.constructor.data.mapper.HomeTariffSimOptionApiModelMapper
import kz.lanvifen.doma.impl.tariff.constructor.data.network.HomeTariffNetworkDataSource
import kz.lanvifen.doma.impl.tariff.constructor.data.repository.DefaultHomeTariffRepository
import kz.lanvifen.doma.impl.tariff.constructor.domain.repository.HomeTariffRepository
import kz.lanvifen.doma.impl.tariff.constructor.presentation.TariffConstructorLauncher
import kz.lanvifen.doma.impl.tariff.constructor.presentation.TariffConstructorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val domaModule = module {
    factory { ServiceStatusApiModelMapper() }
    factory { ParticipantApiModelMapper() }
    factory { InviteInfoApiModelMapper() }
    // Some mappers take other mappers. Koin resolves definitions only when they are requested, so
    // the order of declarations inside the module does not matter.
    factory { TermsApiModelMapper(get()) }
    factory { TeamsApiModelMapper(get()) }
    factory { GroupDetailsApiModelMapper(get(), get(), get()) }
    factory { HomeTariffSimOptionApiModelMapper() }
    factory { HomeTariffAdditionalServiceApiModelMapper() }
    factory<DomaAnalytics> { DefaultDomaAnalytics(get()) }
    // Needs a Retrofit instance defined in another loaded module; single makes create() run once,
    // so every repository shares one service proxy.
    single { get<Retrofit>().create(GroupNetworkDataSource::class.java) }
    single { get<Retrofit>().create(HomeTariffNetworkDataSource::class.java) }
    factory<GroupRepository> { DefaultGroupRepository(get(), get(), get()) }
    factory<HomeTariffRepository> { DefaultHomeTariffRepository(get(), get(), get(), get()) }
    // Parameters in parentheses come from parametersOf at the call site; here the launcher may be
    // null, unlike the three below, which require one.
    viewModel { (launcher: GroupDetailsLauncher?) -> GroupDetailsViewModel(launcher, get()) }
    viewModel { (launcher: RouterAdditionLauncher) -> RouterAdditionViewModel(launcher, get()) }
    viewModel { (launcher: RecipientAdditionLauncher) -> RecipientAdditionViewModel(launcher, get()) }
    // Takes the launcher plus two resolved dependencies; leaving out the parameter when requesting
    // it fails when Koin builds the view model.
    viewModel { (launcher: TariffConstructorLauncher) -> TariffConstructorViewModel(launcher, get(), get()) }
}
