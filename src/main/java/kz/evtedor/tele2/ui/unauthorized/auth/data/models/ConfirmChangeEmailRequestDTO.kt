/*
 * Carries an msisdn, a one-time code and an otpId, using the same otpId JSON key as the field in
 * ChangeEmailDTO. Gson maps each property to the key in its annotation, and the parcel holds three
 * strings in declaration order.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfirmChangeEmailRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("otpId")
    val otpId: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(otp)
        parcel.writeString(otpId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmChangeEmailRequestDTO> {
        override fun createFromParcel(parcel: Parcel): ConfirmChangeEmailRequestDTO {
            // This order must mirror writeToParcel: msisdn, otp, otpId. Because all three are
            // strings, a mismatch would not fail but would only mix up the values.
            return ConfirmChangeEmailRequestDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ConfirmChangeEmailRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
