/*
 * Verification request that carries a login, the code (sent under the JSON key code) and a partner
 * login. All three fields are private, nullable and mutable, and only the partner login has a
 * default.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QRPayRegistrationVerifyRequestDTO(

    @SerializedName("login")
    private var login: String? = null,

    @SerializedName("code")
    private var sms: String? = null,

    @SerializedName("partner_login")
    private var partner: String? = "partner_tele2"

) : Parcelable {
    /**
     * Reads the three strings in write order and keeps any nulls, so a partner written as null
     * stays null instead of falling back to the default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(sms)
        parcel.writeString(partner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRPayRegistrationVerifyRequestDTO> {
        override fun createFromParcel(parcel: Parcel): QRPayRegistrationVerifyRequestDTO {
            return QRPayRegistrationVerifyRequestDTO(parcel)
        }

        override fun newArray(size: Int): Array<QRPayRegistrationVerifyRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
