/*
 * Carries the four strings of a code-verification request, with Gson field names for JSON and
 * Parcelable support for passing it between Android components. The parcel constructor reads the
 * fields in the same order that writeToParcel writes them: msisdn, email, otp, then otpId.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyCodeRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("otpId")
    val otpId: String,
) : Parcelable {
    /**
     * Each read is asserted non-null, so a parcel that holds a null or has its fields in another
     * order throws instead of building a partial object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * Any change to this order needs the same change in the parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(email)
        parcel.writeString(otp)
        parcel.writeString(otpId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyCodeRequestDTO> {
        override fun createFromParcel(parcel: Parcel): VerifyCodeRequestDTO {
            return VerifyCodeRequestDTO(parcel)
        }

        override fun newArray(size: Int): Array<VerifyCodeRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
