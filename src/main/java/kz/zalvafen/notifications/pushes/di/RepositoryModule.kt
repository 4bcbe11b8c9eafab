/*
 * Binds each push repository interface to its default implementation in Koin. Only the data
 * repository is a single, built with the Android context and the TELE_2 operator name. The other
 * five are factories whose arguments all come from the graph.
 */
package kz.zalvafen.notifications.pushes.di

import kz.zalvafen.notifications.pushes.data.repository.DefaultOfferRepository
import kz.zalvafen.notifications.pushes.data.repository.DefaultPushCategoryRepository
import kz.zalvafen.notifications.pushes.data.repository.DefaultPushMessagesRepository
import kz.zalvafen.notifications.pushes.data.repository.DefaultPushNotificationDataRepository
import kz.zalvafen.notifications.pushes.data.repository.DefaultPushNotificationDeviceRepository
import kz.zalvafen.notifications.pushes.data.repository.DefaultPushNotificationLanguageRepository
import kz.zalvafen.notifications.pushes.domain.repository.OfferRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushCategoryRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushMessagesRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDeviceRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationLanguageRepository
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

internal val repositoryModule: Module = module {
    // As a single, one instance is shared while Koin runs, and androidContext() needs Koin to have
    // been started with a context.
    single<PushNotificationDataRepository> {
        // Passes the enum constant's name, the string TELE_2, not the enum itself.
        DefaultPushNotificationDataRepository(androidContext(), MobileOperators.TELE_2.name)
    }
    factory<PushCategoryRepository> { DefaultPushCategoryRepository(get(), get(), get(), get()) }
    factory<PushMessagesRepository> { DefaultPushMessagesRepository(get(), get(), get(), get()) }
    // Takes five dependencies by type from the graph, the most of any repository here.
    factory<OfferRepository> { DefaultOfferRepository(get(), get(), get(), get(), get()) }
    factory<PushNotificationDeviceRepository> { DefaultPushNotificationDeviceRepository(get(), get(), get()) }
    factory<PushNotificationLanguageRepository> { DefaultPushNotificationLanguageRepository(get()) }
}
