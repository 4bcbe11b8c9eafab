/*
 * Saves the chosen ticket city in SharedPreferences under two string keys. The code key marks
 * whether a city is stored, and the name key is read only when the code is present.
 */
package kz.lanvifen.ticketon.impl.data.local

import android.content.SharedPreferences
import kz.lanvifen.ticketon.impl.domain.model.City

private const val KEY_CITY_CODE = "ticketon_city_code"
private const val KEY_CITY_NAME = "ticketon_city_name"

/** Keeps the city the subscriber's events are listed for; null clears it. */
internal class TicketonLocalDataSource(
    private val preferences: SharedPreferences,
) {

    fun getSelectedCity(): City? {
        // A missing code means no city, even if a name is stored. A code without a name gives a
        // City with an empty name.
        val code = preferences.getString(KEY_CITY_CODE, null) ?: return null
        return City(name = preferences.getString(KEY_CITY_NAME, null).orEmpty(), code = code)
    }

    fun setSelectedCity(city: City?) {
        // Both keys change in one editor. apply() updates memory at once and writes to disk in the
        // background, so a read right after sees the new value.
        preferences.edit().apply {
            if (city == null) {
                remove(KEY_CITY_CODE)
                remove(KEY_CITY_NAME)
            } else {
                putString(KEY_CITY_CODE, city.code)
                putString(KEY_CITY_NAME, city.name)
            }
        }.apply()
    }
}
