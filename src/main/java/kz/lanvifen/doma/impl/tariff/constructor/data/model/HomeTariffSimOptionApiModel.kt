package kz.lanvifen.doma.impl.tariff.constructor.data.model

import com.google.gson.annotations.SerializedName

/**
 * One SIM choice; every field is null when absent from the response.
 */
internal data class HomeTariffSimOptionApiModel(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("cost")
    val cost: String?,
    @SerializedName("selected")
    val selected: Boolean?
)
