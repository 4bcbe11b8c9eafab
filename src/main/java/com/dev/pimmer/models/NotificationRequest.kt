package com.dev.pimmer.models

/** Marks the notification [notificationId] read or new (UserApi.updateNotification). */
data class NotificationRequest(
    val notificationId: String,
    val new: Boolean,
)
