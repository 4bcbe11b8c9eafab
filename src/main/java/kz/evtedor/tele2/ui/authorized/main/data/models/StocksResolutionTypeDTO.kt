/*
 * Lets the resolution value read by Gson pass through a Parcel. writeToParcel and createFromParcel
 * each handle one nullable string, so the reader must stay in step with the writer.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The width an image of a promotion is made for, e.g. "480px". */
data class StocksResolutionTypeDTO(
    @SerializedName("value")
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StocksResolutionTypeDTO> {
        /**
         * A null value written by writeToParcel is read back as null.
         */
        override fun createFromParcel(parcel: Parcel) = StocksResolutionTypeDTO(parcel.readString())

        override fun newArray(size: Int): Array<StocksResolutionTypeDTO?> = arrayOfNulls(size)
    }
}
