/*
 * Stores, reads and removes a single QR payment access token in SecurePreferences under one fixed
 * key.
 */
package kz.evtedor.tele2.common

import androidx.core.content.edit
import com.securepreferences.SecurePreferences
import kz.zalvafen.core.domain.util.ext.empty

class QrPayDataHolder(
    private val pref: SecurePreferences,
) {

    private val KEY_QR_PAY_TOKEN = "KEY_QR_PAY_TOKEN"

    fun setQrAccessToken(token: String) {
        pref.edit {
            putString(KEY_QR_PAY_TOKEN, token)
        }
    }

    fun getQrAccessToken(): String? {
        // Returns the String.empty default when no token is stored or after clearQrAccessToken.
        return pref.getString(KEY_QR_PAY_TOKEN, String.empty)
    }

    fun clearQrAccessToken() {
        pref.edit {
            remove(KEY_QR_PAY_TOKEN)
        }
    }
}
