package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

import com.google.gson.annotations.SerializedName

/**
 * The tariffs the number may switch to, with the screen's title.
 */
data class ChangeTariffDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("tariffs")
    val tariffs: List<TariffCallAllDataDTO>?
)
