package kz.lanvifen.user.impl.di

import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository
import kz.lanvifen.user.api.domain.repository.UserProfileRepository
import kz.lanvifen.user.api.domain.usecase.UpdateToMainPhoneUseCase
import kz.lanvifen.user.impl.data.NetworkUserProfileRepository
import kz.lanvifen.user.impl.data.PreferenceMainPhoneNumberRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val userModule = module {
    single<MainPhoneNumberRepository> { PreferenceMainPhoneNumberRepository(androidContext()) }
    factory { UpdateToMainPhoneUseCase(get(), get()) }
    factory<UserProfileRepository> { NetworkUserProfileRepository(get()) }
}
