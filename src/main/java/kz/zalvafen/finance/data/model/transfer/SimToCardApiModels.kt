/*
 * Request and answer bodies for a SIM-to-card transfer. The request carries the amount, and the
 * answer carries the id, amount, fee and masked card number.
 */
package kz.zalvafen.finance.data.model.transfer

import com.google.gson.annotations.SerializedName

data class SimToCardRequestApiModel(
    val amount: Int
)

data class SimToCardTransferApiModel(
    val id: Int,
    val amount: Double,
    val fee: Double,
    @SerializedName("maskedCardNum") val cardMask: String?
)
