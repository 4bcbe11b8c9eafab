package kz.evtedor.tele2.ui.authorized.main.domain

import android.content.SharedPreferences

internal const val KEY_CURRENT_LOCALE = "KEY_CURRENT_LOCALE"

class GetCurrentLocaleUseCase(
    private val preferences: SharedPreferences
) {
    /**
     * The stored language code, or [defaultLanguage] while none is stored.
     */
    fun execute(defaultLanguage: String): String {
        return preferences.getString(KEY_CURRENT_LOCALE, null) ?: defaultLanguage
    }
}
