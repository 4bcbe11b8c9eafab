/*
 * Passes the host app's identity and store URLs into PimConfig in one call, together with fixed
 * feature flags.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.pimmer

import android.app.Application

import com.dev.pimmer.PimConfig

import kz.zalvafen.core.domain.util.ext.empty

object PimmerManager {
    fun initPimmerData(
        application: Application,
        appId: String,
        appVersion: String,
        shopUrl: String,
        instashopUrl: String
    ) {
        // Only appId, appVersion, shopUrl (sent as storesUrl) and instashopUrl vary;
        // storeSelectUrl is always String.empty, and the scaffold-freeze, calendar, dark mode and
        // cart finance flags are always false.
        PimConfig.set(
            contentResolver = application.contentResolver,
            androidApplicationContext = application,
            appId = appId,
            appVersion = appVersion,
            storesUrl = shopUrl,
            storeSelectUrl = String.empty,
            instashopUrl = instashopUrl,
            freezeDefaultScaffoldColor = false,
            isCalendarEnabled = false,
            isDarkModeEnabled = false,
            isCartFinanceEnabled = false,
        )
    }
}
