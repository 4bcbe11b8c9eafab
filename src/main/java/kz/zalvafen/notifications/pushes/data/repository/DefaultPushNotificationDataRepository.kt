/*
 * Keeps the FCM token, push device id, push category id and unread notification count in a private
 * SharedPreferences file and exposes each one as a property. Getters read straight from the
 * preferences. Setters and clear functions write through one shared editor and call apply, which
 * updates memory at once and writes to disk in the background. The mobile operator is only held
 * from the constructor and is not persisted.
 */
package kz.zalvafen.notifications.pushes.data.repository

import android.content.Context
import android.content.SharedPreferences
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository

private const val KEY_FCM_TOKEN = "KEY_FCM_TOKEN"
private const val KEY_PUSH_DEVICE_ID = "KEY_PUSH_DEVICE_ID"
private const val KEY_PUSH_CATEGORY_ID = "KEY_PUSH_CATEGORY_ID"
private const val KEY_UNREAD_PUSH_NOTIFICATION_COUNT = "KEY_UNREAD_PUSH_NOTIFICATION_COUNT"
private const val KEY_PUSH_PREFERENCES = "KEY_PUSH_PREFERENCES"

internal class DefaultPushNotificationDataRepository(
    context: Context,
    override val mobileOperator: String
) : PushNotificationDataRepository {

    private val sharedPreferences =
        context.getSharedPreferences(KEY_PUSH_PREFERENCES, Context.MODE_PRIVATE)
    /**
     * Created once and reused by every setter and clear function instead of calling edit() for
     * each write.
     */
    private var editor = sharedPreferences.edit()

    /**
     * orEmpty turns a nullable result into a non-null String, so callers never see null.
     */
    override var fcmToken: String
        get() = sharedPreferences.getString(
            KEY_FCM_TOKEN, String.empty)
            .orEmpty()
        set(token) {
            editor
                .putString(KEY_FCM_TOKEN, token)
                .apply()
        }

    override fun clearFcmToken() {
        editor
            .remove(KEY_FCM_TOKEN)
            .apply()
    }

    override var pushDeviceId: String
        get() = sharedPreferences.getString(
            KEY_PUSH_DEVICE_ID, String.empty)
            .orEmpty()
        set(deviceId) {
            editor
                .putString(KEY_PUSH_DEVICE_ID, deviceId)
                .apply()
        }

    override fun clearPushDeviceId() {
        editor
            .remove(KEY_PUSH_DEVICE_ID)
            .apply()
    }

    override var pushCategoryId: String
        get() = sharedPreferences.getString(
            KEY_PUSH_CATEGORY_ID, String.empty)
            .orEmpty()
        set(categoryId) {
            editor
                .putString(KEY_PUSH_CATEGORY_ID, categoryId)
                .apply()
        }

    override fun clearPushCategoryId() {
        editor
            .remove(KEY_PUSH_CATEGORY_ID)
            .apply()
    }

    /**
     * Uses isBlank, so a token made only of spaces, such as "  ", counts as empty.
     */
    override fun isFcmTokenEmpty(): Boolean {
        return fcmToken.isBlank()
    }

    /**
     * Negates isBlank, so a device id made only of whitespace reports false.
     */
    override fun isPushDeviceIdNotEmpty(): Boolean {
        return pushDeviceId.isBlank().not()
    }

    /**
     * Reads 0 when no count has been stored yet.
     */
    override var unreadPushNotificationCount: Int
        get() = sharedPreferences.getInt(KEY_UNREAD_PUSH_NOTIFICATION_COUNT, 0)
        set(count) {
            editor
                .putInt(KEY_UNREAD_PUSH_NOTIFICATION_COUNT, count)
                .apply()
        }
}
