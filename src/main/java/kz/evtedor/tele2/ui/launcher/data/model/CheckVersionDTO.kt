/*
 * Holds a version-check response that Gson reads from its "type" and "data" keys, and parcels it
 * by hand. writeToParcel writes type and then lets the nested data object append its fields to the
 * same parcel. createFromParcel therefore reads type first and then passes that parcel to
 * CheckVersionDataDTO's creator.
 */
package kz.evtedor.tele2.ui.launcher.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CheckVersionDTO(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: CheckVersionDataDTO
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        // No class marker is written here, so reading depends only on this field's position.
        data.writeToParcel(this, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckVersionDTO> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CheckVersionDTO(
                type = readString(),
                data = CheckVersionDataDTO.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<CheckVersionDTO?> {
            return arrayOfNulls(size)
        }
    }
}
