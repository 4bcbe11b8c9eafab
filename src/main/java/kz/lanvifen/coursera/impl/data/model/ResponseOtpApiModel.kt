/*
 * Gson model of an OTP response. JSON "id" maps to otpId and "subtitle" maps to message, and every
 * field is nullable.
 */
package kz.lanvifen.coursera.impl.data.model

import com.google.gson.annotations.SerializedName

class ResponseOtpApiModel(
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "id") val otpId: String?,
    @SerializedName(value = "subtitle") val message: String?,
    @SerializedName(value = "countdown") val countdown: Long?
)
