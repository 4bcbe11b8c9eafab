package kz.lanvifen.main.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.mappers.UserStoriesApiModelMapper
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SwitchToLinkedNumberUseCase
import org.koin.dsl.module

/**
 * The home screen's definitions.
 */
val mainModule = module {
    factory { UserStoriesApiModelMapper() }
    factory { GetPhoneNumberUseCase(get()) }
    factory { SwitchToLinkedNumberUseCase(get(), get()) }
}
