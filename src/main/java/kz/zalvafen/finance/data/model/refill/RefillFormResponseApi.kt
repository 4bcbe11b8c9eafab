/*
 * Refill form reply parsed by Gson; the JSON key msisdn fills phone.
 */
package kz.zalvafen.finance.data.model.refill

import com.google.gson.annotations.SerializedName

data class RefillFormResponseApi(
    val amount: Int,
    val cardMask: String,
    @SerializedName("msisdn")
    val phone: String
)
