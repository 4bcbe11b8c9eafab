/*
 * Carries four strings, a grant type, an msisdn, a one-time code and its otpId, under the JSON
 * keys set by the SerializedName annotations. The Parcel constructor and writeToParcel handle the
 * four strings in the same order, so adding or moving a field means changing both.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthOtpRequestDTO(
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("otpId")
    val otpId: String
) : Parcelable {
    /**
     * Each readString()!! throws a NullPointerException if the parcel holds a null string at that
     * slot.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!
            ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grantType)
        parcel.writeString(msisdn)
        parcel.writeString(otp)
        parcel.writeString(otpId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthOtpRequestDTO> = object : Parcelable.Creator<AuthOtpRequestDTO> {
            override fun createFromParcel(parcelIn: Parcel): AuthOtpRequestDTO {
                return AuthOtpRequestDTO(parcelIn)
            }

            override fun newArray(size: Int): Array<AuthOtpRequestDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
