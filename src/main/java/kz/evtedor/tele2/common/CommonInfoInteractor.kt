package kz.evtedor.tele2.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables

/**
 * The values every token request sends: the Basic header App sets up, this device's id and the
 * grant type of the refresh.
 */
class CommonInfoInteractor(private val context: Context) {

    val basicAuthHeader: String
        get() = CoreVariables.BASIC_REFRESH_AUTH_HEADER

    val deviceIdHeader: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    val refreshTokenAuthRequestGrantType: String = "refresh_token"
}
