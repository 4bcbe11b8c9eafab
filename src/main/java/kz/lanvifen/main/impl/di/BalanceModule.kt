/*
 * Registers one shared balance repository and two use cases built over it, for injection through
 * Koin.
 */
package kz.lanvifen.main.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.repository.BalanceRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetBalanceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetBalanceUseCase
import org.koin.dsl.module

val balanceModule = module {
    // Because this is single, both use cases receive the same repository instance.
    single { BalanceRepository() }
    factory { GetBalanceUseCase(get()) }
    factory { SetBalanceUseCase(get()) }
}
