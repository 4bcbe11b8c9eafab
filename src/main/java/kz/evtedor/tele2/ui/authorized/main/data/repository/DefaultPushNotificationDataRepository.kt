/*
 * Stores and reads push-notification settings by forwarding each getter, setter and clear call
 * directly to the shared Preference object. Values therefore persist only as that object persists
 * them, and the mobile operator is the one value fixed in code.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.common.pref.Preference
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators

class DefaultPushNotificationDataRepository(
    private val preferences: Preference
) : PushNotificationDataRepository {

    override fun getFcmToken(): String {
        return preferences.fcmToken
    }

    override fun setFcmToken(token: String) {
        preferences.fcmToken = token
    }


    override fun getPushCategoryId(): String {
        return preferences.pushCategoryId
    }

    override fun setPushCategoryId(id: String) {
        preferences.pushCategoryId = id
    }


    override fun getPushDeviceId(): String {
        return preferences.pushDeviceId
    }

    override fun setPushDeviceId(deviceId: String) {
        preferences.pushDeviceId = deviceId
    }


    /**
     * Derived from the stored token rather than kept as a separate flag, so it always agrees with
     * what getFcmToken returns.
     */
    override fun isFcmTokenEmpty(): Boolean {
        return preferences.fcmToken.isEmpty()
    }

    /**
     * Opposite sense to isFcmTokenEmpty: true here means a device id is present.
     */
    override fun isPushDeviceIdNotEmpty(): Boolean {
        return preferences.pushDeviceId.isNotEmpty()
    }


    override fun clearFcmToken() {
        preferences.clearFcmToken()
    }

    override fun clearPushCategoryId() {
        preferences.clearPushCategoryId()
    }

    override fun clearPushDeviceId() {
        preferences.clearPushDeviceId()
    }

    /**
     * Always returns the name of the TELE_2 enum constant, "TELE_2"; nothing is read from
     * preferences.
     */
    override fun getMobileOperator(): String {
        return MobileOperators.TELE_2.name
    }

    /**
     * No bounds checking happens here, so any Int the caller sets, including a negative one, is
     * stored as given.
     */
    override fun getUnreadPushNotificationCount(): Int {
        return preferences.unreadPushNotificationCount
    }
    override fun setUnreadPushNotificationCount(count: Int) {
        preferences.unreadPushNotificationCount = count
    }
}
