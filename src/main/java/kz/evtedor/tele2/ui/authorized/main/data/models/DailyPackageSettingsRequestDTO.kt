/*
 * Request body that turns auto-reconnect of a number's daily package on or off.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class DailyPackageSettingsRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("autoReconnect")
    val autoReconnect: Boolean
)
