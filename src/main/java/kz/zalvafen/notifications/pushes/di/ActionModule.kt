/*
 * Koin definitions for the push actions: the main number use case, Firebase messaging, the token
 * handlers, the token view model and the notifications provider.
 */
package kz.zalvafen.notifications.pushes.di

import com.google.firebase.messaging.FirebaseMessaging
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.delegate.DefaultFirebaseTokenViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.delegate.FirebaseTokenViewModel
import kz.zalvafen.notifications.pushes.domain.usecase.GetMainPhoneNumberPushUseCase
import kz.zalvafen.notifications.pushes.firebase.DefaultFirebaseTokenHandler
import kz.zalvafen.notifications.pushes.firebase.FirebaseTokenHandler
import kz.zalvafen.notifications.pushes.firebase.PushNotificationTokenHandler
import kz.zalvafen.notifications.pushes.presentation.notification.service.PushNotificationsProvider
import kz.zalvafen.notifications.pushes.presentation.notification.service.TelecomPushNotificationsProvider
import org.koin.core.module.Module
import org.koin.dsl.module

internal val actionModule: Module = module {
    // Both arguments are resolved by type from the Koin graph, so a MainPhoneNumberRepository and
    // a SecurityDataSource must be registered there.
    factory { GetMainPhoneNumberPushUseCase(get(), get()) }
    // Resolved only when a token is asked for, after App has initialized Firebase.
    factory { FirebaseMessaging.getInstance() }
    factory { PushNotificationTokenHandler(get(), get()) }
    factory<FirebaseTokenHandler> { DefaultFirebaseTokenHandler(get(), get(), get()) }
    // The push-device side of the PIN screen (its logout unregisters the device).
    factory<FirebaseTokenViewModel> { DefaultFirebaseTokenViewModel(get(), get(), get(), get()) }
    // The only single here, so every resolution gets the same provider instance; each other
    // definition is built anew on each request.
    single<PushNotificationsProvider> { TelecomPushNotificationsProvider(get(), get()) }
}
