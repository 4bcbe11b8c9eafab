/*
 * Holds the two subtitle texts Gson reads, one for auto-reconnect on, one for off.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class SubtitleVariantsDTO(
    @SerializedName("autoReconnectOn")
    val autoReconnectOn: String?,
    @SerializedName("autoReconnectOff")
    val autoReconnectOff: String?
)
