/*
 * Koin factories for the push feature's navigators and routers. The two navigators need a
 * NavController at resolve time; the routers take nothing.
 */
package kz.zalvafen.notifications.pushes.di

import androidx.navigation.NavController
import kz.zalvafen.notifications.pushes.presentation.messages.router.ExternalAppsDataExchangeRouter
import kz.zalvafen.notifications.pushes.presentation.messages.router.PopupRouter
import kz.zalvafen.notifications.pushes.presentation.navigation.OffersNavigator
import kz.zalvafen.notifications.pushes.presentation.navigation.PushNotificationRouter
import kz.zalvafen.notifications.pushes.presentation.navigation.PushNotificationsNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

internal val navigationModule: Module = module {
    // The fragments pass their NavController with parametersOf.
    factory { (navController: NavController) -> OffersNavigator(navController) }
    // Resolving either navigator without a NavController parameter fails, because the destructured
    // parameter is required.
    factory { (navController: NavController) -> PushNotificationsNavigator(navController) }
    // Each router is built fresh on each request, with no dependencies.
    factory { PushNotificationRouter() }
    factory { ExternalAppsDataExchangeRouter() }
    factory { PopupRouter() }
}
