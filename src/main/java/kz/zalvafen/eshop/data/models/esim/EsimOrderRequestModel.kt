/*
 * Gson body for an eSIM order request; all four fields are non-null strings, and deviceId is
 * written under the JSON key sessionId.
 */
package kz.zalvafen.eshop.data.models.esim

import com.google.gson.annotations.SerializedName

data class EsimOrderRequestModel(
    @SerializedName("sessionId")
    val deviceId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("otp")
    val otp: String
)
