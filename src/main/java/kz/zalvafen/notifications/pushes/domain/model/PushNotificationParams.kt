/*
 * Requires a String id, while onMute falls back to false when omitted.
 */
package kz.zalvafen.notifications.pushes.domain.model

class PushNotificationParams(
    val id: String,
    val onMute: Boolean = false
)
