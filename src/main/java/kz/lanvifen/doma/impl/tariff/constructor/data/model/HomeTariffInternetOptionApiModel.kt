/*
 * Holds the internet option, read from JSON as nullable strings; unlike the service model, it has
 * no selected flag.
 */
package kz.lanvifen.doma.impl.tariff.constructor.data.model

import com.google.gson.annotations.SerializedName

internal data class HomeTariffInternetOptionApiModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("cost")
    val cost: String?
)
