package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answer of v1/auth/send-otp: the id the OTP grant sends back with the code, and how many seconds
 * a new code cannot be requested.
 */
@Parcelize
data class SendOtpDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("otpId")
    val otpId: String?,
    @SerializedName("blockInterval")
    val blockInterval: Long?,
) : Parcelable
