package kz.zalvafen.eshop.data.models.authorization

import com.google.gson.annotations.SerializedName

/** Confirms the SMS code otpId names for phone. */
data class AuthorizationRequestModel(
    @SerializedName("otp") val otp: String,
    @SerializedName("otpId") val otpId: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("grantType") val grantType: String,
)

data class PhoneRequestModel(
    @SerializedName("phone") val phone: String,
)

data class OtpApiModel(
    @SerializedName("otpId") val otpId: String?,
    /** Seconds before another code may be asked for, when the server refuses to send one. */
    @SerializedName("blockInterval") val blockInterval: Int?,
)

data class AbonentApiModel(
    @SerializedName("isAbonent") val isAbonent: Boolean?,
)
