/*
 * Request body for a refill form, built for Gson; phone serializes as memberMsisdn, and amount and
 * threshold may stay null.
 */
package kz.zalvafen.finance.data.model.refill

import com.google.gson.annotations.SerializedName
import kz.zalvafen.finance.domain.model.auto_refill.RefillType

data class RefillFormRequestApi(
    val amount: Int? = null,
    val cardId: String,
    @SerializedName("memberMsisdn")
    val phone: String,
    val threshold: Int? = null,
    val type: RefillType
)
