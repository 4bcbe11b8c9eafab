/*
 * Carries one notification's text, store details, link and send timestamp, with every field
 * defaulting to empty, false or zero.
 */
package com.dev.pimmer.models

data class NotificationModel(
    val message: String = "",
    val name: String = "",
    val new: Boolean = false,
    val notificationId: String = "",
    val storeId: String = "",
    val storeLogoUrl: String = "",
    val storeName: String = "",
    val timestampSend: Long = 0,
    val url: String = ""
)
