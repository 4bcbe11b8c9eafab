/*
 * Wraps Firebase topic subscription and records the user's push choice in a preference. Subscribe
 * and unsubscribe update the Firebase topic and write KEY_PUSH_ENABLE, which isSubscribedToTopic
 * reads back.
 */
package kz.evtedor.tele2.common.firebase

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

private const val KEY_PUSH_ENABLE = "KEY_PUSH_ENABLE"

object FirebaseMessaging {
    private var messaging: com.google.firebase.messaging.FirebaseMessaging? =
        com.google.firebase.messaging.FirebaseMessaging.getInstance()
    private  var pref: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    /**
     * Must run before subscribing or unsubscribing. Until then editor is null, the flag is not
     * written, and isSubscribedToTopic returns false.
     */
    fun setup(sharedPreferences: EncryptedSharedPreferences) {
        pref = sharedPreferences
        editor = pref?.edit()
    }

    fun subscribeToTopic(topic: String) {
        messaging?.subscribeToTopic(topic)
        setNotificationEnabled(true)
    }

    fun unsubscribeFromTopic(topic: String) {
        messaging?.unsubscribeFromTopic(topic)
        setNotificationEnabled(false)
    }

    private fun setNotificationEnabled(value: Boolean) {
        editor?.putBoolean(KEY_PUSH_ENABLE, value)
        editor?.apply()
    }

    fun isSubscribedToTopic(): Boolean {
        return pref?.getBoolean(KEY_PUSH_ENABLE, true) == true
    }

}
