package kz.zalvafen.notifications.pushes.presentation.notification.service

import android.content.Context

/**
 * What the messaging service hands on: each push's data and each new token.
 */
interface PushNotificationsProvider {
    fun onMessageReceived(context: Context, data: Map<String, String?>)
    fun onNewTokenReceived(token: String)
}
