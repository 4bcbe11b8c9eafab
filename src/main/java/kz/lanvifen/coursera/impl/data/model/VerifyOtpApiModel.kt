package kz.lanvifen.coursera.impl.data.model

import com.google.gson.annotations.SerializedName

/** The confirmation code the user typed for the one-time password [otpId]. */
class VerifyOtpApiModel(
    @SerializedName(value = "code") val code: String,
    @SerializedName(value = "id") val otpId: String,
)
