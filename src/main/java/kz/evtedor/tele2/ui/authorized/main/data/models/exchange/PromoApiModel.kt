/*
 * Gson model of a promo, holding an available maximum amount and a bonus multiplication factor,
 * both as Doubles.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.exchange

import com.google.gson.annotations.SerializedName

data class PromoApiModel(
    @SerializedName("availableMaxAmount") val availableMaxAmount: Double,
    @SerializedName("bonusMultiplication") val bonusMultiplication: Double
)
