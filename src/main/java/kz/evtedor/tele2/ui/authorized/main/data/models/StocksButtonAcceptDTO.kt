/*
 * Lets a promotion button's caption, read by Gson, pass through a Parcel as one nullable string.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A button of a promotion: its [caption]. */
data class StocksButtonAcceptDTO(
    @SerializedName("caption")
    val caption: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StocksButtonAcceptDTO> {
        /**
         * Reads back the single string writeToParcel wrote; a null caption comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = StocksButtonAcceptDTO(parcel.readString())

        override fun newArray(size: Int): Array<StocksButtonAcceptDTO?> = arrayOfNulls(size)
    }
}
