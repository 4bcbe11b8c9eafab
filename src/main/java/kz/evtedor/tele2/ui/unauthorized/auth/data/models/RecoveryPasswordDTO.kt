package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * otpId is null when no code was sent; message then says why.
 */
@Parcelize
data class RecoveryPasswordDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("otpId")
    val otpId: String?,
    @SerializedName("blockInterval")
    val blockInterval: Long?,
) : Parcelable
