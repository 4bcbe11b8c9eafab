package app.api

import android.annotation.SuppressLint
import android.provider.Settings
import com.dev.pimmer.PimConfig
import java.util.Locale

/**
 * The query values every shop request sends: the user's language, the host app's version and the
 * device id. The callers pass them by position under several names; each name below holds the value
 * of the slot its callers put it in (lang, versionApp, deviceId).
 */
object ApiConstants {

    val LANG: String get() = Locale.getDefault().language

    val VERSION_APP: String get() = PimConfig.appVersion

    val DEVICE_ID: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(PimConfig.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    val LANGUAGE: String get() = LANG
    val first: String get() = LANG
    val appId: String get() = LANG

    val COUNTRY: String get() = VERSION_APP
    val second: String get() = VERSION_APP
    val appVersion: String get() = VERSION_APP

    val APP_VERSION: String get() = DEVICE_ID
    val third: String get() = DEVICE_ID
    val appLanguage: String get() = DEVICE_ID
}
