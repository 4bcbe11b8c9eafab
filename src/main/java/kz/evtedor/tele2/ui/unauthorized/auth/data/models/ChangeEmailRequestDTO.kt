/*
 * Carries an msisdn and an email, which Gson maps to JSON keys of the same names. As a Parcelable
 * it writes both as strings in declaration order, and createFromParcel reads them back in that
 * order.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("email")
    val email: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeEmailRequestDTO> {
        override fun createFromParcel(parcel: Parcel): ChangeEmailRequestDTO {
            // Both fields are plain strings, so swapping these reads would not fail but would
            // silently exchange msisdn and email.
            return ChangeEmailRequestDTO(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ChangeEmailRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
