/*
 * Holds a single status string, mapped from the JSON status key by Gson and parcelled as that one
 * string.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpdateProfileAdditionalInformationDTO(
    @SerializedName("status") val status: String,
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote; the non-null assertion throws if the
     * parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateProfileAdditionalInformationDTO> {
        override fun createFromParcel(parcel: Parcel): UpdateProfileAdditionalInformationDTO {
            return UpdateProfileAdditionalInformationDTO(parcel)
        }

        override fun newArray(size: Int): Array<UpdateProfileAdditionalInformationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
