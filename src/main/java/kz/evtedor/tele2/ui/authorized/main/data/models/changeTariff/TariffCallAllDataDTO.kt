package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

import com.google.gson.annotations.SerializedName

import kz.evtedor.tele2.ui.authorized.main.data.models.ActionsApiModel

/**
 * One available tariff card.
 */
data class TariffCallAllDataDTO(
    @SerializedName("billing_id")
    val billing_id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("resourcesData")
    val resourcesData: List<ResourceCallAllDataDTO>,
    @SerializedName("features")
    val features: List<TariffFeatureDTO>?,
    @SerializedName("actions")
    val actions: List<ActionsApiModel>
)
