/*
 * Gathers the feature's Koin modules into one list so they can be loaded together.
 */
package kz.zalvafen.notifications.pushes.di

import org.koin.core.module.Module

object PushNotificationModule {
    val modules: List<Module> = listOf(
        mapperModule,
        networkModule,
        repositoryModule,
        viewModelModule,
        actionModule,
        navigationModule,
        pushNotificationAnalytics,
    )
}
