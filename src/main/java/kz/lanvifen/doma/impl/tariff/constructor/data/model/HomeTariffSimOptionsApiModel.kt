package kz.lanvifen.doma.impl.tariff.constructor.data.model

import com.google.gson.annotations.SerializedName

/**
 * Null when the response has no "items" key, as for the additional services.
 */
internal data class HomeTariffSimOptionsApiModel(
    @SerializedName("items")
    val items: List<HomeTariffSimOptionApiModel>?
)
