/*
 * Bundles an msisdn with an old and a new password, with each JSON key named by a Gson annotation.
 * The parcel layout is three strings in the order msisdn, passwordOld, passwordNew.
 * createFromParcel depends on exactly that order, so any reordering in one method must be mirrored
 * in the other.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("passwordOld")
    val passwordOld: String,
    @SerializedName("passwordNew")
    val passwordNew: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(passwordOld)
        parcel.writeString(passwordNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangePasswordRequestDTO> {
        override fun createFromParcel(parcel: Parcel): ChangePasswordRequestDTO {
            // Each !! throws NullPointerException if a null string sits at any of the three
            // positions.
            return ChangePasswordRequestDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ChangePasswordRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
