package kz.evtedor.tele2.ui.authorized.main.data.models.tariff

import com.google.gson.annotations.SerializedName

/**
 * A button the server puts on a tariff page: its text and the action it starts.
 */
data class ButtonApiModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("enabled")
    val enabled: Boolean?
)
