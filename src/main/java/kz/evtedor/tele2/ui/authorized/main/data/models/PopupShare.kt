/*
 * Title and text of a share pop-up, made Parcelable by hand so it can be passed in bundles.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PopupShare(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?
) : Parcelable {
    /**
     * Reads the title and then the text, which matches writeToParcel's order; either may come back
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    /**
     * The CREATOR Android uses to rebuild instances; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<PopupShare> {
        override fun createFromParcel(parcel: Parcel): PopupShare = PopupShare(parcel)

        override fun newArray(size: Int): Array<PopupShare?> = arrayOfNulls(size)
    }
}
