/*
 * Gson model holding a title and a list of icon strings, made Parcelable so it can be passed
 * between Android components. The title is written first and then the list, and createFromParcel
 * reads them back in that same order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalInfoDataDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icons")
    val icons: List<String>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A null list is written as a marker, so createStringArrayList returns null again, while a
        // non-null list comes back as a new ArrayList.
        parcel.writeStringList(icons)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfoDataDTO> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfoDataDTO {
            return AdditionalInfoDataDTO(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<AdditionalInfoDataDTO?> {
            return arrayOfNulls(size)
        }
    }
}
