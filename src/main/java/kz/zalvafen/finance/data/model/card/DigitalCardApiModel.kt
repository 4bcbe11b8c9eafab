/*
 * Gson model of one digital card. Only cardId is non-null, and the balance stays a string as the
 * API sends it.
 */
package kz.zalvafen.finance.data.model.card

import com.google.gson.annotations.SerializedName

data class DigitalCardApiModel(
    @SerializedName("cardId") val cardId: String,
    @SerializedName("balance") val balance: String?,
    @SerializedName("maskedCardNum") val cardMask: String?,
    @SerializedName("imgLink") val cardIconUrl: String?,
    @SerializedName("blocked") val isBlocked: Boolean?,
)
