/*
 * Gson model of a resource adjust-or-exchange reply, holding headings, a resource-limit message,
 * resource entries, tariff features and service params.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.exchange

import com.google.gson.annotations.SerializedName
import kz.lanvifen.service.api.data.model.ServiceParamApiModel

/**
 * Every field is nullable, so any key missing from the JSON stays null and callers must check each
 * one before use.
 */
data class GetResourceAdjustOrExchangeApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("youHaveReachedTheResourceLimit") val youHaveReachedTheResourceLimit: String?,
    @SerializedName("resources") val resources: List<ResourcesAdjustOrExchangeApiModel>?,
    @SerializedName("features") val features: List<TariffFeatureApiModel>?,
    @SerializedName("message") val message: String?,
    @SerializedName("params") val params: ServiceParamApiModel?
)
