/*
 * Registers one private SharedPreferences file as a named singleton and builds the locale get and
 * set use cases over it. The use cases are new per injection, so both read and write the same
 * file.
 */
package kz.evtedor.tele2.di

import android.content.Context
import kz.evtedor.tele2.ui.authorized.main.domain.GetCurrentLocaleUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.SetCurrentLocaleUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val LOCALE_PREFERENCES = "LOCALE_PREFERENCES"

val localeModule = module {
    single(named(LOCALE_PREFERENCES)) {
        androidContext().getSharedPreferences(LOCALE_PREFERENCES, Context.MODE_PRIVATE)
    }
    factory { GetCurrentLocaleUseCase(get(named(LOCALE_PREFERENCES))) }
    factory { SetCurrentLocaleUseCase(get(named(LOCALE_PREFERENCES))) }
}
