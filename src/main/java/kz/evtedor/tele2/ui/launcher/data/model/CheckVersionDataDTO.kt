/*
 * Holds the texts, button labels and store links of a version-check message that Gson maps from
 * the listed keys. The six nullable strings are written in declaration order and read back in that
 * same order. Parcel strings carry no names, so changing the order on only one side moves every
 * later value into the wrong field.
 */
package kz.evtedor.tele2.ui.launcher.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CheckVersionDataDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("primaryButton")
    val primaryButton: String?,
    @SerializedName("secondaryButton")
    val secondaryButton: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("linkAppGallery")
    val linkAppGallery: String?
) : Parcelable {

    /**
     * CheckVersionDTO also calls this method, and these six strings then follow its type string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(description)
        writeString(primaryButton)
        writeString(secondaryButton)
        writeString(link)
        writeString(linkAppGallery)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CheckVersionDataDTO> {
        /**
         * Reading starts at the parcel's current position, which is just after type when
         * CheckVersionDTO calls this. A null written by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CheckVersionDataDTO(
                title = readString(),
                description = readString(),
                primaryButton = readString(),
                secondaryButton = readString(),
                link = readString(),
                linkAppGallery = readString()
            )
        }

        override fun newArray(size: Int): Array<CheckVersionDataDTO?> {
            return arrayOfNulls(size)
        }
    }
}
