/*
 * Saves the chosen language under KEY_CURRENT_LOCALE in SharedPreferences; the edit extension
 * applies it asynchronously.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import android.content.SharedPreferences
import androidx.core.content.edit

class SetCurrentLocaleUseCase(
    private val preferences: SharedPreferences
) {
    fun execute(language: String) = preferences.edit { putString(KEY_CURRENT_LOCALE, language) }
}
