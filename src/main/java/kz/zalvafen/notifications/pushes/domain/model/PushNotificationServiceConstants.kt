/*
 * Holds compile-time constants grouped by name prefix: a notification id, a channel id and name,
 * intent extra keys and an action, badge-count keys and an action, a device type value, and data
 * keys.
 */
package kz.zalvafen.notifications.pushes.domain.model

object PushNotificationServiceConstants {
    const val NOTIFICATION_ID = 666999

    const val CHANNEL_ID = "channel_id"
    const val CHANNEL_NAME = "Notification"

    const val EXTRA_PUSH_NOTIFICATION_KEY =  "extraPushNotificationKey"
    const val EXTRA_PUSH_NOTIFICATION_KEY_ID = "extraPushNotificationKeyId"
    const val INTENT_ACTION = "kz.zalvafen.push.notification"

    /**
     * The three badge keys share the badge_count prefix, while BADGE_INTENT_ACTION is a full
     * action string.
     */
    const val BADGE_COUNT = "badge_count"
    const val BADGE_COUNT_PACKAGE_NAME = "badge_count_package_name"
    const val BADGE_COUNT_CLASS_NAME = "badge_count_class_name"
    const val BADGE_INTENT_ACTION = "android.intent.action.BADGE_COUNT_UPDATE"

    const val DEVICE_TYPE_SAMSUNG = "samsung"

    /**
     * The DATA_ keys are short field names, such as id and title.
     */
    const val DATA_ID = "id"
    const val DATA_CATEGORY_ID = "categoryId"
    const val DATA_TITLE = "title"
    const val DATA_BODY = "body"
}
