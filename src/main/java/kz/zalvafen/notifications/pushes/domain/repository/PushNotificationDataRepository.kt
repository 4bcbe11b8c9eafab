/*
 * Declares stored push state: the FCM token, push device id and category id, each with a clear
 * call, plus the mobile operator and the unread count.
 */
package kz.zalvafen.notifications.pushes.domain.repository

interface PushNotificationDataRepository {

    var fcmToken: String

    fun isFcmTokenEmpty(): Boolean

    fun clearFcmToken()

    var pushDeviceId: String

    fun isPushDeviceIdNotEmpty(): Boolean

    fun clearPushDeviceId()

    var pushCategoryId: String

    fun clearPushCategoryId()

    val mobileOperator: String

    var unreadPushNotificationCount: Int
}
