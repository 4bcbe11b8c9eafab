package kz.evtedor.tele2.di

import kz.evtedor.tele2.common.analytics.BalanceRefillAnalytics
import kz.evtedor.tele2.common.analytics.ServiceAnalytics
import kz.evtedor.tele2.common.analytics.UnauthorizedAnalytics
import kz.evtedor.tele2.common.pref.Preference
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The operator app's shared parts the screens inject: its settings file and the analytics of the
 * login, services and balance refill (Tele2Analytics is mainModule's).
 */
val commonModule = module {
    single { Preference(androidContext()) }
    factory { UnauthorizedAnalytics(get()) }
    factory { ServiceAnalytics(get()) }
    factory { BalanceRefillAnalytics(get()) }
}
