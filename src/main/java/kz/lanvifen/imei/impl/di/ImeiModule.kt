/*
 * Registers with Koin the objects behind the device (IMEI) screens: six use cases as factories and
 * seven view models. Every get() is resolved from the expected parameter type when the object is
 * created, so each constructor dependency must have a binding in a module loaded alongside this
 * one, or creation fails at runtime.
 */
package kz.lanvifen.imei.impl.di

import kz.evtedor.tele2.ui.authorized.main.domain.GetIMEIInfoUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetMyDevicesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.ReRegisterAttachedDeviceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.RegisterDeviceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.RemoveAttachedDeviceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.RenameAttachedDeviceUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.MyDevicesViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.more.DeviceMoreDetailViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.register.RegisterDeviceViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.removeFromRegistration.RemoveFromRegistrationViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.renameDevice.RenameDeviceViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.reregister.ReRegisterDeviceSecondViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.reregister.ReRegisterDeviceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The devices (IMEI) registered to the number: list, register, rename, re-register, remove. */
val imeiModule = module {
    // factory builds a new use case on every resolution, so view models never share one instance.
    factory { GetIMEIInfoUseCase(get()) }
    factory { GetMyDevicesUseCase(get()) }
    factory { RegisterDeviceUseCase(get()) }
    factory { RenameAttachedDeviceUseCase(get()) }
    factory { RemoveAttachedDeviceUseCase(get()) }
    factory { ReRegisterAttachedDeviceUseCase(get()) }
    // viewModel scopes each instance to its owner's ViewModelStore, so it survives configuration
    // changes while the owner lives; both get() calls are resolved by parameter type.
    viewModel { MyDevicesViewModel(get(), get()) }
    viewModel { DeviceMoreDetailViewModel(get()) }
    viewModel { RegisterDeviceViewModel(get(), get()) }
    viewModel { RenameDeviceViewModel(get()) }
    viewModel { RemoveFromRegistrationViewModel(get()) }
    viewModel { ReRegisterDeviceViewModel() }
    viewModel { ReRegisterDeviceSecondViewModel(get()) }
}
