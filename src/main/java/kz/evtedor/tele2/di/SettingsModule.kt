/*
 * Registers the settings screens' view models and two use cases that read and write the push
 * notification switch through one named SharedPreferences instance.
 */
package kz.evtedor.tele2.di

import android.content.Context
import kz.evtedor.tele2.ui.authorized.main.domain.GetIsNotificationEnabledUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetNotificationEnabledUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.additionalPhoneNumber.AdditionalPhoneNumberViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail.NotificationEmailViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changePassword.ChangePasswordViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui.SettingsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The preferences file the push notifications code keeps its state in. */
private const val PUSH_PREFERENCES = "KEY_PUSH_PREFERENCES"

/** The main settings screen and the push switch it keeps. */
val settingsModule = module {
    // A single, so both use cases share one instance; the constant serves as both the qualifier
    // and the preferences file name, and MODE_PRIVATE keeps the file to the app.
    single(named(PUSH_PREFERENCES)) {
        androidContext().getSharedPreferences(PUSH_PREFERENCES, Context.MODE_PRIVATE)
    }
    // Both use cases must pass the same qualifier, because an unqualified get() would look for an
    // unnamed SharedPreferences binding.
    factory { GetIsNotificationEnabledUseCase(get(named(PUSH_PREFERENCES))) }
    factory { SetNotificationEnabledUseCase(get(named(PUSH_PREFERENCES))) }
    viewModel { ChangePasswordViewModel(get(), get()) }
    viewModel { AdditionalPhoneNumberViewModel(get(), get()) }
    viewModel { NotificationEmailViewModel(get(), get()) }
    // Eleven dependencies resolved by type, then the Android context as the last argument.
    viewModel {
        SettingsViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), androidContext()
        )
    }
}
