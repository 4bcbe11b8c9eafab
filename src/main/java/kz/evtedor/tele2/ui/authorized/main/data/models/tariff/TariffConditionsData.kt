package kz.evtedor.tele2.ui.authorized.main.data.models.tariff

import com.google.gson.annotations.SerializedName

/**
 * The data of a "show conditions" action: the tariff and the page with its conditions.
 */
data class TariffConditionsData(
    @SerializedName("tariff")
    val tariff: String?,
    @SerializedName("url")
    val url: String?
)
