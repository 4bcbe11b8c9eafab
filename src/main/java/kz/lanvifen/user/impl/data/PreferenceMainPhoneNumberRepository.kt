/*
 * Keeps the main number under one key in its own private SharedPreferences file.
 */
package kz.lanvifen.user.impl.data

import android.content.Context
import kz.lanvifen.user.api.domain.repository.MainPhoneNumberRepository

class PreferenceMainPhoneNumberRepository(context: Context) : MainPhoneNumberRepository {
    private val preferences = context.getSharedPreferences("user_main_phone_number", Context.MODE_PRIVATE)

    override var mainPhoneNumber: String?
        get() = preferences.getString(KEY, null)
        set(value) {
            // null removes the key, so the getter reads null again. apply() updates memory at once
            // and writes to disk later.
            preferences.edit().apply { if (value == null) remove(KEY) else putString(KEY, value) }.apply()
        }

    private companion object {
        const val KEY = "mainPhoneNumber"
    }
}
