/*
 * Body of the last step of e-mail recovery, sent by AuthRepository.recoverByEmailSetPassword; pass
 * is written to JSON under the name password.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecoveryEmailNewPasswordRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("otpId")
    val otpId: String,
    @SerializedName("password")
    val pass: String,
) : Parcelable
