/*
 * Carries an id and a phone, with Gson using the JSON key msisdn for phone.
 */
package kz.zalvafen.finance.data.model.refill

import com.google.gson.annotations.SerializedName

data class DeleteRefillForm(
    val id: String,
    @SerializedName("msisdn")
    val phone: String
)
