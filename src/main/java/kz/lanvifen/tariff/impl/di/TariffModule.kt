/*
 * Registers with Koin the tariff screens, the spending-details screens and the managed and linked
 * numbers screens, each group with its repository, use cases and view models. Repositories are
 * single, so every definition that asks for one shares the same object. Use cases are factories,
 * built fresh on each injection. View models come from Koin's viewModel DSL and are scoped to
 * their owner. Every argument is resolved by type through get(), so a constructor change needs the
 * matching number of get() calls and one definition for each new type.
 */
package kz.lanvifen.tariff.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.repository.DetailingRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.ManageNumbersRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.TariffRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetDetailingDetailUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetDetailingSendEmailUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.LinkedNumbersUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ManageNumbersUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ReactivateTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.RenameManagedOrLinkedNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeTariffChangeAllUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetAvailableTariffUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentTariffIdUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetDeepLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetTariffInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetTariffsShimmerDataUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetCurrentTariffIdUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetDeepLinkUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.MyTariffViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.VirtualNumberDetailingViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs.MainNumberDetailingViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.main.DetailingViewModel
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.evtedor.tele2.ui.authorized.main.domain.AddAttachedPhoneNumberConfirmOtpUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.AddAttachedPhoneNumberSendOtpUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.DeleteNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetSelectedChildAccountNameUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetTariffInRoamingInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.verifyOtp.AddPhoneNumberVerifyOtpViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.controlNumbers.ControlNumbersViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.linkedNumbers.LinkedNumbersViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.linkedNumbers.RenameNumberViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.AddPhoneNumberViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.setName.AddPhoneNumberSetNameViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffInRoaming.MyTariffInRoamingViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff.ChangeTariffViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff.TariffInfoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The tariff, the spending details and the numbers of the self-care account. */
val tariffModule = module {
    // A single, so any definition needing TariffRepository receives this one object for the life
    // of the Koin container.
    single { TariffRepository(get()) }
    // As a factory, each injection gets a new instance, so no state is carried between callers
    // through it.
    factory { ReactivateTariffUseCase(get(), get()) }
    factory { GetTariffInfoUseCase(get(), get()) }
    factory { GetCurrentTariffIdUseCase(get()) }
    factory { SetCurrentTariffIdUseCase(get()) }
    factory { GetDeepLinkUseCase(get()) }
    factory { SetDeepLinkUseCase(get()) }
    factory { GetAvailableTariffUseCase(get(), get()) }
    factory { ChangeTariffUseCase(get(), get()) }
    factory { ChangeTariffChangeAllUseCase(get(), get()) }
    // Built without arguments, so it needs nothing from the graph.
    factory { GetTariffsShimmerDataUseCase() }
    // Nine arguments, all resolved by their parameter types. The order of get() calls carries no
    // meaning; only their count must match the constructor.
    viewModel { MyTariffViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { TariffInfoViewModel(get(), get(), get(), get(), get()) }
    // Ten arguments resolved by type. If two parameters share a type, both receive the same
    // definition.
    viewModel { ChangeTariffViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Koin builds instances only when they are requested, not in declaration order, so a use case
    // declared after a view model can still be injected into it.
    factory { GetTariffInRoamingInfoUseCase(get(), get()) }
    viewModel { MyTariffInRoamingViewModel(get(), get(), get()) }
    /** The account data of the number in use: the use cases of gifts, roaming and balance read it. */
    single { UserDataRepository(get(), get(), get()) }
    factory { GetSelectedChildAccountNameUseCase(get()) }

    // The spending-details group: one shared DetailingRepository, its two use cases and the
    // detailing view models.
    single { DetailingRepository(get()) }
    factory { GetDetailingSendEmailUseCase(get()) }
    factory { GetDetailingDetailUseCase(get()) }
    // androidApplication() passes the Application rather than an Activity, so the view model can
    // keep it for its whole life without holding a screen in memory.
    viewModel { VirtualNumberDetailingViewModel(get(), get(), get(), androidApplication()) }
    viewModel { MainNumberDetailingViewModel(get(), get()) }
    viewModel { DetailingViewModel(get(), get(), get(), get(), get(), get()) }

    // The numbers group: one shared ManageNumbersRepository, the use cases for listing, renaming,
    // deleting and adding numbers by OTP, and the view models of those screens.
    single { ManageNumbersRepository(get()) }
    factory { LinkedNumbersUseCase(get()) }
    factory { ManageNumbersUseCase(get()) }
    factory { RenameManagedOrLinkedNumberUseCase(get()) }
    factory { DeleteNumberUseCase(get()) }
    factory { AddAttachedPhoneNumberSendOtpUseCase(get()) }
    factory { AddAttachedPhoneNumberConfirmOtpUseCase(get()) }
    // Like the virtual-number detailing view model, this takes the Application context through
    // androidApplication().
    viewModel { LinkedNumbersViewModel(get(), get(), androidApplication()) }
    viewModel { ControlNumbersViewModel(get(), get()) }
    viewModel { AddPhoneNumberVerifyOtpViewModel(get(), get()) }
    viewModel { AddPhoneNumberViewModel(get()) }
    viewModel { AddPhoneNumberSetNameViewModel(get()) }
    viewModel { RenameNumberViewModel(get()) }
}
