package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One of the two is empty: the SMS way sends the number, the e-mail way the address.
 */
@Parcelize
data class RecoveryPasswordRequestDTO(
    @SerializedName("msisdn")
    val phoneNumber: String,
    @SerializedName("email")
    val email: String,
) : Parcelable
