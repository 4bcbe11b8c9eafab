/*
 * Holds one additional service as Gson reads it from JSON; every field is nullable, and the mapper
 * fills in defaults.
 */
package kz.lanvifen.doma.impl.tariff.constructor.data.model

import com.google.gson.annotations.SerializedName

internal data class HomeTariffAdditionServiceApiModel(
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
