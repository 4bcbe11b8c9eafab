/*
 * Provides PushNotificationAnalytics as a Koin factory, fed one dependency resolved from the
 * graph.
 */
package kz.zalvafen.notifications.pushes.di

import kz.zalvafen.notifications.pushes.domain.analytics.PushNotificationAnalytics
import org.koin.core.module.Module
import org.koin.dsl.module

internal val pushNotificationAnalytics: Module = module {
    factory { PushNotificationAnalytics(get()) }
}
