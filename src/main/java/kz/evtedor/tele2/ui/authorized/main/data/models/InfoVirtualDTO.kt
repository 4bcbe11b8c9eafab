/*
 * Virtual number title and number, made Parcelable by hand from two nullable strings.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The virtual number shown above its call details.
 */
data class InfoVirtualDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("number")
    val number: String?
) : Parcelable {
    /**
     * Reads the title and then the number, the order writeToParcel writes them in; null strings
     * come back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(number)
    }

    override fun describeContents(): Int = 0

    /**
     * The CREATOR Android looks up to rebuild instances; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<InfoVirtualDTO> {
        override fun createFromParcel(parcel: Parcel): InfoVirtualDTO = InfoVirtualDTO(parcel)

        override fun newArray(size: Int): Array<InfoVirtualDTO?> = arrayOfNulls(size)
    }
}
