package app.viewmodel.notifications

import com.dev.pimmer.models.NotificationModel

/** A row of the notifications list: a notification, or the day the notifications under it came. */
sealed class UiModel {

    data class Notification(
        val id: String,
        val imageUrl: String,
        val companyName: String,
        val sum: String,
        val timestamp: Long,
        val status: String,
        val orderId: String,
        val isNew: Boolean,
    ) : UiModel()

    /** The heading of a day ([id]: the day's number since 1970). */
    data class SeparatorModel(val id: Long, val title: String) : UiModel()

    companion object {
        /** A notification as its row shows it: the store, the title as the sum line, the message as the status; an order's link names the order. */
        fun of(model: NotificationModel) = Notification(
            id = model.notificationId,
            imageUrl = model.storeLogoUrl,
            companyName = model.storeName,
            sum = model.name,
            timestamp = model.timestampSend,
            status = model.message,
            orderId = model.url.substringAfterLast('/'),
            isNew = model.new,
        )
    }
}
