/*
 * Carries an msisdn, an email, a one-time code and its otpId, with JSON keys set by Gson
 * annotations. As a Parcelable it writes four strings in declaration order, and CREATOR reads them
 * back in that order.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecoveryEmailConfirmCodeRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("otpId")
    val otpId: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(email)
        parcel.writeString(otp)
        parcel.writeString(otpId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecoveryEmailConfirmCodeRequestDTO> {
        override fun createFromParcel(parcel: Parcel): RecoveryEmailConfirmCodeRequestDTO {
            // All four fields are strings, so a reordered read would not fail but would put values
            // into the wrong properties. Each !! throws if a null string is read.
            return RecoveryEmailConfirmCodeRequestDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RecoveryEmailConfirmCodeRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
