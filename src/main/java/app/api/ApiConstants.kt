package app.api

import android.annotation.SuppressLint
import android.provider.Settings
import com.dev.pimmer.PimConfig
import java.util.Locale

/**
 * The query values every shop request sends: the user's language, the host app's version and the
 * device id. The callers pass them by position, each in the slot of its value (lang, versionApp,
 * deviceId).
 */
object ApiConstants {

    val LANG: String get() = Locale.getDefault().language

    val VERSION_APP: String get() = PimConfig.appVersion

    val DEVICE_ID: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(PimConfig.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
