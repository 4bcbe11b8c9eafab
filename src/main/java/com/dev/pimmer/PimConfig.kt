package com.dev.pimmer

import android.content.ContentResolver
import android.content.Context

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
}
