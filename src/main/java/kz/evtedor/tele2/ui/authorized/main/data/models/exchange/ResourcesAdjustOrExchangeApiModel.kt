/*
 * Gson model of one adjustable or exchangeable resource, holding its id, type, current value, unit
 * price and bounds, plus optional extra info and promo.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.exchange

import com.google.gson.annotations.SerializedName

/**
 * unitMaxAmount is a String while unitMinAmount is an Int, so a range check must convert the
 * maximum first.
 */
data class ResourcesAdjustOrExchangeApiModel(
    @SerializedName("idResource") val idResource: Int,
    @SerializedName("type") val type: String,
    @SerializedName("currentValueV2") val currentValueV2: Double,
    @SerializedName("unitPrice") val unitPrice: Int,
    @SerializedName("unitMinAmount") val unitMinAmount: Int,
    @SerializedName("unitMaxAmount") val unitMaxAmount: String,
    @SerializedName("additionalInfo") val additionalInfo: AdditionalInfoApiModel?,
    @SerializedName("promo") val promo: PromoApiModel?
)
