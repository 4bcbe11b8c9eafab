package kz.lanvifen.pincode.impl.di

import kz.zalvafen.library.pincode.presentation.biometric.BiometricManager
import kz.zalvafen.library.pincode.presentation.screen.pincode.PinCodeLauncher
import kz.zalvafen.library.pincode.presentation.screen.pincode.PinCodeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The pincode library's screen: its view model over the launcher it is opened with, and the
 * biometric prompt the screen and the view model share (the PIN store is the app's PinCodeRepository).
 */
val pinCodeModule: List<Module> = listOf(
    module {
        single { BiometricManager(androidContext()) }
        viewModel { (launcher: PinCodeLauncher) -> PinCodeViewModel(launcher, get(), get()) }
    }
)
