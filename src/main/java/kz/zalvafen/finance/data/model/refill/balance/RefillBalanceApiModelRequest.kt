/*
 * Request body for a balance refill; Gson writes recipientPhone under the "recipientMobNum" key.
 */
package kz.zalvafen.finance.data.model.refill.balance

import com.google.gson.annotations.SerializedName

data class RefillBalanceApiModelRequest(
    @SerializedName("recipientMobNum") val recipientPhone: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("cardId") val cardId: String
)
