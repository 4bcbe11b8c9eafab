/*
 * Saves whether push notifications are on under KEY_PUSH_ENABLE in the push preferences, applied
 * asynchronously.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import android.content.SharedPreferences

class SetNotificationEnabledUseCase(
    private val pushPreferences: SharedPreferences
) {
    fun execute(isEnabled: Boolean) {
        pushPreferences.edit().putBoolean(KEY_PUSH_ENABLE, isEnabled).apply()
    }
}
