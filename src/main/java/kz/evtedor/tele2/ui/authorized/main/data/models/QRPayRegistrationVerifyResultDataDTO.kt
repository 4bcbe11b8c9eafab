/*
 * Result data from registration verification, which Gson decodes from the keys id, login, email,
 * token, status, roles and profile. It is parcelable for passing between Android components, and
 * the parcel constructor reads the seven values in exactly the order writeToParcel writes them.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QRPayRegistrationVerifyResultDataDTO(

    @SerializedName("id")
    val id: String,

    @SerializedName("login")
    val login: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("roles")
    val roles: List<String>,

    @SerializedName("profile")
    val profile: String

) : Parcelable {
    /**
     * Every slot is asserted non-null, so a parcel that holds a null string or list throws here.
     * The roles slot uses createStringArrayList to match writeStringList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Roles is written sixth, between status and profile, to match the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(login)
        parcel.writeString(email)
        parcel.writeString(token)
        parcel.writeString(status)
        parcel.writeStringList(roles)
        parcel.writeString(profile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRPayRegistrationVerifyResultDataDTO> {
        override fun createFromParcel(parcel: Parcel): QRPayRegistrationVerifyResultDataDTO {
            return QRPayRegistrationVerifyResultDataDTO(parcel)
        }

        override fun newArray(size: Int): Array<QRPayRegistrationVerifyResultDataDTO?> {
            return arrayOfNulls(size)
        }
    }
}
