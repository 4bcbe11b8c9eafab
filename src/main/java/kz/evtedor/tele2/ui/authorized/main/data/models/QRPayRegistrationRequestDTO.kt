/*
 * Request body that Gson serializes under the keys login and partner_login, with a fixed default
 * partner login. It is parcelable so it can be passed between Android components.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QRPayRegistrationRequestDTO(

    @SerializedName("login")
    val login: String,

    @SerializedName("partner_login")
    val partnerLogin: String = "partner_tele2"

) : Parcelable {
    /**
     * Reads both strings in the order writeToParcel writes them; the non-null assertions throw if
     * either slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(partnerLogin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRPayRegistrationRequestDTO> {
        override fun createFromParcel(parcel: Parcel): QRPayRegistrationRequestDTO {
            return QRPayRegistrationRequestDTO(parcel)
        }

        override fun newArray(size: Int): Array<QRPayRegistrationRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
