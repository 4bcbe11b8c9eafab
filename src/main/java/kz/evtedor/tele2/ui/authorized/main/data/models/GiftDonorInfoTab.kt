/*
 * Pairs a code with a title parsed by Gson and flattens the two strings into a Parcel, which lets
 * GiftDonorInfoResultDTO store its tab list inline in its own parcel.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GiftDonorInfoTab(
    @SerializedName("code")
    val code: String,
    @SerializedName("title")
    val title: String
) : Parcelable {
    /**
     * Reads code, then title, mirroring writeToParcel; a null string in the parcel throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Writes exactly two strings, which is all the parent's loop expects each tab to consume.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftDonorInfoTab> {
        override fun createFromParcel(parcel: Parcel): GiftDonorInfoTab {
            return GiftDonorInfoTab(parcel)
        }

        override fun newArray(size: Int): Array<GiftDonorInfoTab?> {
            return arrayOfNulls(size)
        }
    }
}
