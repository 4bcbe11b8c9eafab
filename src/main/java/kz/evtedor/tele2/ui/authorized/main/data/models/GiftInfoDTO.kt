/*
 * Carries an icon string and a link string parsed by Gson and parcels them as two consecutive
 * strings, which the Parcel constructor reads back in the same order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GiftInfoDTO(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("link")
    val link: String
) : Parcelable {
    /**
     * icon must be read before link; swapping the order on either side would silently swap the two
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * GiftDonorInfoResultDTO writes this object last, so these two strings are the end of that
     * parent's parcel data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftInfoDTO> {
        override fun createFromParcel(parcel: Parcel): GiftInfoDTO {
            return GiftInfoDTO(parcel)
        }

        override fun newArray(size: Int): Array<GiftInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
