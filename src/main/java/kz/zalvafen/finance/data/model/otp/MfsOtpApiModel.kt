/*
 * Gson model of the one-time-code answer; its otp object holds when a new code may be requested.
 */
package kz.zalvafen.finance.data.model.otp

import com.google.gson.annotations.SerializedName

data class MfsOtpApiModel(
    @SerializedName("otp") val otp: OtpApiModel
) {
    /** sendAgainIn is in milliseconds. */
    data class OtpApiModel(
        @SerializedName("sendAgainIn") val sendAgainIn: Long
    )
}
