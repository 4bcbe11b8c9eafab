package kz.evtedor.tele2.common.pref

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.zalvafen.core.domain.util.ext.empty

/**
 * The operator app's settings kept in an app-private preferences file: push state, the roaming
 * country and dialog flag, the first-launch flag, the chosen child account and the eshop flag.
 * Every read goes to the file, every write is applied at once.
 */
class Preference(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var fcmToken: String
        get() = getString(KEY_FCM_TOKEN)
        set(value) = preferences.edit { putString(KEY_FCM_TOKEN, value) }

    var pushCategoryId: String
        get() = getString(KEY_PUSH_CATEGORY_ID)
        set(value) = preferences.edit { putString(KEY_PUSH_CATEGORY_ID, value) }

    var pushDeviceId: String
        get() = getString(KEY_PUSH_DEVICE_ID)
        set(value) = preferences.edit { putString(KEY_PUSH_DEVICE_ID, value) }

    var unreadPushNotificationCount: Int
        get() = preferences.getInt(KEY_UNREAD_PUSH_COUNT, 0)
        set(value) = preferences.edit { putInt(KEY_UNREAD_PUSH_COUNT, value) }

    /** The name of the child account last chosen; null until one is. */
    var selectedChildAccountName: String?
        get() = preferences.getString(KEY_SELECTED_CHILD_ACCOUNT, null)
        set(value) = preferences.edit { putString(KEY_SELECTED_CHILD_ACCOUNT, value) }

    /** True until setNotFistLaunched, and again after clearFirstLaunched. */
    val isFirstLaunched: Boolean
        get() = preferences.getBoolean(KEY_FIRST_LAUNCHED, true)

    fun setNotFistLaunched() = preferences.edit { putBoolean(KEY_FIRST_LAUNCHED, false) }

    fun clearFirstLaunched() = preferences.edit { remove(KEY_FIRST_LAUNCHED) }

    fun clearFcmToken() = preferences.edit { remove(KEY_FCM_TOKEN) }

    fun clearPushCategoryId() = preferences.edit { remove(KEY_PUSH_CATEGORY_ID) }

    fun clearPushDeviceId() = preferences.edit { remove(KEY_PUSH_DEVICE_ID) }

    /** The country chosen for roaming; one with an empty countryCode while none is. */
    fun getRoamingCountry(): Country {
        val json = preferences.getString(KEY_ROAMING_COUNTRY, null)
        val country = try {
            json?.let { Gson().fromJson(it, Country::class.java) }
        } catch (e: Exception) {
            null
        }
        return country ?: Country(String.empty, String.empty, null)
    }

    fun setRoamingCountry(country: Country) =
        preferences.edit { putString(KEY_ROAMING_COUNTRY, Gson().toJson(country)) }

    fun isFirstShowingRoamingDialog(defaultValue: Boolean): Boolean =
        preferences.getBoolean(KEY_FIRST_SHOWING_ROAMING_DIALOG, defaultValue)

    fun setFirstShowingRoamingDialog(value: Boolean) =
        preferences.edit { putBoolean(KEY_FIRST_SHOWING_ROAMING_DIALOG, value) }

    /** Whether the user came in through the eshop; false unless stored. */
    fun isEshopUser(): Boolean = preferences.getBoolean(KEY_ESHOP_USER, false)

    private fun getString(key: String): String = preferences.getString(key, null).orEmpty()

    private companion object {
        const val PREFERENCES_NAME = "tele2_preferences"
        const val KEY_FCM_TOKEN = "KEY_FCM_TOKEN"
        const val KEY_PUSH_CATEGORY_ID = "KEY_PUSH_CATEGORY_ID"
        const val KEY_PUSH_DEVICE_ID = "KEY_PUSH_DEVICE_ID"
        const val KEY_UNREAD_PUSH_COUNT = "KEY_UNREAD_PUSH_COUNT"
        const val KEY_SELECTED_CHILD_ACCOUNT = "KEY_SELECTED_CHILD_ACCOUNT"
        const val KEY_FIRST_LAUNCHED = "KEY_FIRST_LAUNCHED"
        const val KEY_ROAMING_COUNTRY = "KEY_ROAMING_COUNTRY"
        const val KEY_FIRST_SHOWING_ROAMING_DIALOG = "KEY_FIRST_SHOWING_ROAMING_DIALOG"
        const val KEY_ESHOP_USER = "KEY_ESHOP_USER"
    }
}
