/*
 * Pairs a token with a MessagingServiceTypes platform value; both may be null.
 */
package kz.zalvafen.notifications.pushes.data.model

data class PushNotificationTokenRequestApiModel(
    val token: String?,
    val platform: MessagingServiceTypes?
)
