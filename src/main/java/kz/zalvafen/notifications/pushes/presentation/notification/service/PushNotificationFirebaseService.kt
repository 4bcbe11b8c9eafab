/*
 * Receives Firebase Cloud Messaging callbacks and hands each new token and each message's data to
 * a Koin-injected PushNotificationsProvider, then calls the base implementation.
 */
package kz.zalvafen.notifications.pushes.presentation.notification.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

class PushNotificationFirebaseService: FirebaseMessagingService() {
    private val pushNotificationsProvider: PushNotificationsProvider by inject()

    override fun onNewToken(token: String) {
        pushNotificationsProvider.onNewTokenReceived(token = token)
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Only the message's data map is passed on, with this service as the context.
        pushNotificationsProvider.onMessageReceived(context = this, message.data)
        super.onMessageReceived(message)
    }
}
