/*
 * Carries a promotion status read by Gson through a Parcel as two nullable strings, code first,
 * then title.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A promotion's state for the subscriber: [code] ACTIVE, ACCEPTED or EXPIRED, [title] as shown. */
data class StocksStatusDTO(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StocksStatusDTO> {
        /**
         * Arguments are read left to right, matching the write order of code then title; swapping
         * either side would exchange the two fields.
         */
        override fun createFromParcel(parcel: Parcel) = StocksStatusDTO(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<StocksStatusDTO?> = arrayOfNulls(size)
    }
}
