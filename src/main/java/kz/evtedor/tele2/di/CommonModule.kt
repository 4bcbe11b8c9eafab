package kz.evtedor.tele2.di

import androidx.navigation.NavController
import kz.evtedor.tele2.common.AuthorizedUserDataHolder
import kz.evtedor.tele2.common.analytics.BalanceRefillAnalytics
import kz.evtedor.tele2.common.analytics.ServiceAnalytics
import kz.evtedor.tele2.common.analytics.UnauthorizedAnalytics
import kz.evtedor.tele2.ui.navigation.DefaultMfsExternalNavigator
import kz.zalvafen.finance.presentation.navigation.mfs.MfsExternalNavigator
import org.koin.dsl.module

/**
 * The analytics of the login, services and balance refill that the screens inject, and the
 * signed-in user's tokens (Tele2Analytics is mainModule's, Preference userModule's).
 */
val commonModule = module {
    factory { UnauthorizedAnalytics(get()) }
    factory { ServiceAnalytics(get()) }
    factory { BalanceRefillAnalytics(get()) }
    factory { AuthorizedUserDataHolder(get()) }
    factory<MfsExternalNavigator> { (navController: NavController) -> DefaultMfsExternalNavigator(navController) }
}
