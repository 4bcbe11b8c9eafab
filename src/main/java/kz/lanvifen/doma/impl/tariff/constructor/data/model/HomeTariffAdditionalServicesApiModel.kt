/*
 * Wraps the JSON "items" list of additional services; the list is null when the key is absent.
 */
package kz.lanvifen.doma.impl.tariff.constructor.data.model

import com.google.gson.annotations.SerializedName

internal data class HomeTariffAdditionalServicesApiModel(
    @SerializedName("items")
    val items: List<HomeTariffAdditionServiceApiModel>?
)
