/*
 * Tariff reply for Gson; JSON fee fills the nullable cost.
 */
package kz.zalvafen.finance.data.model.refill

import com.google.gson.annotations.SerializedName

data class TariffResponseApi(
    val title: String,
    @SerializedName("fee")
    val cost: Int?,
    val nextWriteOff: String?
)
