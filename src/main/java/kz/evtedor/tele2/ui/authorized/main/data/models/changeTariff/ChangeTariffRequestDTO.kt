/*
 * Request body for a tariff switch: the number and the target tariff, with optional resource
 * deltas and a changeAll flag that defaults to false.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

import com.google.gson.annotations.SerializedName

import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceDTO

data class ChangeTariffRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("tariffId")
    val tariffId: String,
    @SerializedName("deltas")
    val deltas: List<AdjustOrExchangeResourceDTO>? = null,
    @SerializedName("changeAll")
    val changeAll: Boolean = false
)
