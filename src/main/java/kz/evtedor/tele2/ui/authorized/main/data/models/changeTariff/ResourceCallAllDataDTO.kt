package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

import com.google.gson.annotations.SerializedName

/**
 * One resource of a tariff card: its name and its amount, e.g. "30 GB/month".
 */
data class ResourceCallAllDataDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?
)
