/*
 * Carries username, password and grant_type strings for a request body, with JSON keys from the
 * SerializedName annotations, and can be parcelled between components. writeToParcel and the
 * Parcel constructor share one field order.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthRequestDTO(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("grant_type")
    val grant_type: String
) : Parcelable {
    /**
     * A null string at any of the three slots makes readString()!! throw, so an instance
     * round-trips only when all fields are non-null, as the declared types already require.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.readString()!!
            ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(grant_type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthRequestDTO> = object : Parcelable.Creator<AuthRequestDTO> {
            override fun createFromParcel(parcelIn: Parcel): AuthRequestDTO {
                return AuthRequestDTO(parcelIn)
            }

            override fun newArray(size: Int): Array<AuthRequestDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
