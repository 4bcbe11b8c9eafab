/*
 * A Koin module that wires the user repositories and the switch-back use case.
 */
package kz.lanvifen.user.impl.di

import kz.evtedor.tele2.common.pref.Preference
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.user.api.domain.repository.AuthorizedUserDataRepository
import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import kz.lanvifen.user.api.domain.repository.UserRepository
import kz.lanvifen.user.api.domain.usecase.UpdateToMainPhoneUseCase
import kz.lanvifen.user.impl.data.DefaultUserProfileRepository
import kz.lanvifen.user.impl.data.PreferenceMainPhoneNumberRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val userModule = module {
    // single, so every reader shares one instance over the same preferences file.
    single<MainPhoneNumberRepository> { PreferenceMainPhoneNumberRepository(androidContext()) }
    single { Preference(androidContext()) }
    // One UserDataRepository instance is built from three dependencies resolved by type.
    single { UserDataRepository(get(), get(), get()) }
    // This line and the next expose that same instance under both interfaces, so state set through
    // one is seen through the other.
    single<UserRepository> { get<UserDataRepository>() }
    single<AuthorizedUserDataRepository> { get<UserDataRepository>() }
    // factory: each injection gets a new profile repository, which holds no state of its own.
    factory<UserProfileRepository> { DefaultUserProfileRepository(get(), get()) }
    factory { UpdateToMainPhoneUseCase(get(), get()) }
}
