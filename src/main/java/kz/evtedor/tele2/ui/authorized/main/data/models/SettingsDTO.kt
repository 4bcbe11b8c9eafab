/*
 * Carries the single autoReconnect flag that Gson reads from the settings JSON.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class SettingsDTO(
    @SerializedName("autoReconnect")
    val autoReconnect: Boolean
)
