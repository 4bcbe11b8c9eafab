/*
 * Backs SecurityDataSource with the given SharedPreferences under three fixed keys. A missing key
 * reads as null. Writes use apply, so they show at once in memory while the disk write happens
 * later.
 */
package kz.lanvifen.deprecated.core_application.data.prefs

import android.content.SharedPreferences

private const val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"
private const val KEY_REFRESH_TOKEN = "REFRESH_TOKEN"
private const val KEY_PHONE_NUMBER = "PHONE_NUMBER"

/**
 * Keeps the secrets in preferences (the application passes encrypted ones).
 */
class PreferenceSecurityDataSource(
    private val preferences: SharedPreferences
) : SecurityDataSource {

    /**
     * Setting null puts a null string, which SharedPreferences treats as removing the key.
     */
    override var accessToken: String?
        get() = preferences.getString(KEY_ACCESS_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_ACCESS_TOKEN, value).apply()

    override var refreshToken: String?
        get() = preferences.getString(KEY_REFRESH_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_REFRESH_TOKEN, value).apply()

    override fun getPhoneNumber(): String? = preferences.getString(KEY_PHONE_NUMBER, null)

    override fun setPhoneNumber(phoneNumber: String) {
        preferences.edit().putString(KEY_PHONE_NUMBER, phoneNumber).apply()
    }
}
