package com.dev.pimmer.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.repository.GuestTokenSource
import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.models.SavedSearchQuery
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val pimmerDataStores = java.util.WeakHashMap<Context, DataStore<Preferences>>()

/** One store per application: an application started again (with its own files) starts with its own data. */
private val Context.pimmerDataStore: DataStore<Preferences>
    get() = synchronized(pimmerDataStores) {
        pimmerDataStores.getOrPut(applicationContext) {
            PreferenceDataStoreFactory.create { applicationContext.preferencesDataStoreFile("pimmer_preferences") }
        }
    }

/** The shop's own stored data (tokens, the user, the chosen store...), kept as JSON or text in a preferences DataStore. */
class SharedPreferencesDataSource(context: Context) {

    private val dataStore = context.applicationContext.pimmerDataStore
    private val gson = Gson()

    object PreferenceKeys {
        val TOKEN = stringPreferencesKey("token")
        val GUEST_TOKEN = stringPreferencesKey("guest_token_data")
        val GUEST_TOKEN_VALUE = stringPreferencesKey("guest_token")
        val USER_MODEL = stringPreferencesKey("user_model")
        val USER_AGE = intPreferencesKey("user_age")
        val STORE_MODEL = stringPreferencesKey("store_model")
        val CATALOG_MODEL = stringPreferencesKey("catalog_model")
        val SAVED_SEARCH_QUERY = stringPreferencesKey("saved_search_query")
        val STRING_PREF = stringPreferencesKey("string_pref")
        val stringValue = stringPreferencesKey("string_value")
        val counterValue = stringPreferencesKey("counter_value")
        val filterState = stringPreferencesKey("filter_state")
        val productPreview = stringPreferencesKey("product_preview")
    }

    suspend fun setToken(token: String) {
        dataStore.edit { it[PreferenceKeys.TOKEN] = token }
    }

    /** The logged-in user's access token; null for a guest. */
    suspend fun getToken(): String? = dataStore.data.first()[PreferenceKeys.TOKEN]

    suspend fun getGuestToken(): String? = dataStore.data.first()[PreferenceKeys.GUEST_TOKEN_VALUE]

    suspend fun setGuestToken(guestToken: String) {
        dataStore.edit { it[PreferenceKeys.GUEST_TOKEN_VALUE] = guestToken }
    }

    suspend fun saveGuestTokenData(guestToken: GuestToken) {
        dataStore.edit { it[PreferenceKeys.GUEST_TOKEN] = gson.toJson(guestToken) }
    }

    suspend fun getGuestTokenData(): GuestToken? =
        gson.fromJson(dataStore.data.first()[PreferenceKeys.GUEST_TOKEN], GuestToken::class.java)

    /** The stored guest session with the sign-in services' keys (Google's client id, secret and callback); null until one is kept. */
    val gciModelFlow: Flow<GuestToken?>
        get() = GuestTokenSource(dataStore.data)

    /** Keeps the guest session the shop issued with its sign-in keys (read back through [gciModelFlow]). */
    suspend fun setGoogleKeys(keys: GuestToken) = saveGuestTokenData(keys)

    /** Forgets the shop's session: the user's access token, the user, the guest session and its keys. */
    suspend fun clearSession() {
        dataStore.edit {
            it.remove(PreferenceKeys.TOKEN)
            it.remove(PreferenceKeys.USER_MODEL)
            it.remove(PreferenceKeys.GUEST_TOKEN)
            it.remove(PreferenceKeys.GUEST_TOKEN_VALUE)
        }
    }

    /** Keeps the logged-in user as JSON (read back as a UserModel under [PreferenceKeys.USER_MODEL]). */
    suspend fun saveUser(user: Any?) {
        dataStore.edit { it[PreferenceKeys.USER_MODEL] = gson.toJson(user) }
    }

    /** The age the user confirmed; 0 until one is saved. */
    suspend fun getUserAge(): Int = dataStore.data.first()[PreferenceKeys.USER_AGE] ?: 0

    suspend fun saveUserAge(age: Int) {
        dataStore.edit { it[PreferenceKeys.USER_AGE] = age }
    }

    /** The saved search queries; null until one is saved. */
    val searchQueryFlow: Flow<SavedSearchQuery?>
        get() = dataStore.data.map { gson.fromJson(it[PreferenceKeys.SAVED_SEARCH_QUERY], SavedSearchQuery::class.java) }

    suspend fun setSearchQuery(queries: List<String>) {
        dataStore.edit { it[PreferenceKeys.SAVED_SEARCH_QUERY] = gson.toJson(SavedSearchQuery(queries)) }
    }

    /** The product filter the user set (price range and order); the default one until one is saved. */
    val filterFlow: Flow<FilterStateData>
        get() = dataStore.data.map { gson.fromJson(it[PreferenceKeys.filterState], FilterStateData::class.java) ?: FilterStateData() }

    suspend fun saveFilter(filter: FilterStateData) {
        dataStore.edit { it[PreferenceKeys.filterState] = gson.toJson(filter) }
    }
}
