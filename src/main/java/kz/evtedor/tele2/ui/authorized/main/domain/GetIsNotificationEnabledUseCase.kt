package kz.evtedor.tele2.ui.authorized.main.domain

import android.content.SharedPreferences

internal const val KEY_PUSH_ENABLE = "KEY_PUSH_ENABLE"

/**
 * Whether the user keeps push notifications on; on until the user turns them off.
 */
class GetIsNotificationEnabledUseCase(
    private val pushPreferences: SharedPreferences
) {
    fun execute(): Boolean = pushPreferences.getBoolean(KEY_PUSH_ENABLE, true)
}
