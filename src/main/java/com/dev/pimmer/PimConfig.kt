package com.dev.pimmer

import android.content.ContentResolver
import android.content.Context
import app.context.AppModule
import app.repository.UserRepository
import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.runBlocking

/**
 * The partner shop's settings, given once by the host app at start ([set]) and read by the shop
 * code afterwards.
 */
object PimConfig {

    /** The host's account the shop logs its user in with: provider name and the provider's token. */
    data class AuthProvider(val authProvider: String, val authToken: String)

    lateinit var contentResolver: ContentResolver
        private set
    lateinit var androidApplicationContext: Context
        private set
    var appId: String = ""
        private set
    var appVersion: String = ""
        private set
    var storesUrl: String = ""
        private set
    var storeSelectUrl: String = ""
        private set
    var instashopUrl: String = ""
        private set
    var freezeDefaultScaffoldColor: Boolean = false
        private set
    var isCalendarEnabled: Boolean = false
        private set
    var isDarkModeEnabled: Boolean = false
        private set
    var isCartFinanceEnabled: Boolean = false
        private set

    /** Set by the host once its user is known; the shop logs in with it. */
    var authProvider: AuthProvider? = null

    /** The device's push token, set by the host; the shop registers it for its signed-in user ([checkAccessToken]). */
    var deviceToken: String? = null

    fun set(
        contentResolver: ContentResolver,
        androidApplicationContext: Context,
        appId: String,
        appVersion: String,
        storesUrl: String,
        storeSelectUrl: String,
        instashopUrl: String,
        freezeDefaultScaffoldColor: Boolean,
        isCalendarEnabled: Boolean,
        isDarkModeEnabled: Boolean,
        isCartFinanceEnabled: Boolean,
    ) {
        this.contentResolver = contentResolver
        this.androidApplicationContext = androidApplicationContext
        this.appId = appId
        this.appVersion = appVersion
        this.storesUrl = storesUrl
        this.storeSelectUrl = storeSelectUrl
        this.instashopUrl = instashopUrl
        this.freezeDefaultScaffoldColor = freezeDefaultScaffoldColor
        this.isCalendarEnabled = isCalendarEnabled
        this.isDarkModeEnabled = isDarkModeEnabled
        this.isCartFinanceEnabled = isCartFinanceEnabled
    }

    /**
     * The host's user logged out: the shop forgets the host's account and its own session (the
     * user's and the guest's tokens, the user, the server's cookies), so the next user starts anew.
     */
    fun logout() {
        authProvider = null
        deviceToken = null
        if (!::androidApplicationContext.isInitialized) return
        val context = androidApplicationContext
        runBlocking { SharedPreferencesDataSource(context).clearSession() }
        context.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE).edit().putBoolean("is_logged_in", false).apply()
        context.getSharedPreferences("pims_cookies", Context.MODE_PRIVATE).edit().clear().apply()
    }

    /** Whether the shop's last check ([checkAccessToken]) found its user signed in. */
    fun isLoggedIn(context: Context): Boolean =
        context.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE).getBoolean("is_logged_in", false)

    /**
     * Checks the stored access token with the shop (its user's profile): a valid one keeps the user,
     * registers the device's push token for them and marks the shop logged in ("is_logged_in" of the
     * shop's store settings); otherwise the shop counts as logged out. Returns whether it is logged in.
     */
    suspend fun checkAccessToken(): Boolean {
        val application = AppModule.application ?: return false
        val dataSource = SharedPreferencesDataSource(application)
        val repository = UserRepository.create()
        val user = if (dataSource.getToken().isNullOrBlank()) null else repository.getProfile().data
        user?.let { dataSource.saveUser(it) }
        if (user != null) deviceToken?.takeIf { it.isNotBlank() }?.let { repository.saveDeviceToken(it) }
        application.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE).edit().putBoolean("is_logged_in", user != null).apply()
        return user != null
    }
}
