/*
 * Pairs an image string with an optional StocksResolutionTypeDTO. StocksDTO keeps a list of these
 * in imageList, writes each one through writeToParcel and rebuilds each one with CREATOR.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StocksResolutedImageDTO(
    @SerializedName("media")
    val media: StocksResolutionTypeDTO?,
    @SerializedName("image")
    val image: String?
) : Parcelable {
    /**
     * The leading int is the presence flag for media. A value of 0 yields null; any other value
     * reads a StocksResolutionTypeDTO first, then the image string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else StocksResolutionTypeDTO.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StocksResolutedImageDTO> {
        override fun createFromParcel(parcel: Parcel): StocksResolutedImageDTO {
            return StocksResolutedImageDTO(parcel)
        }

        override fun newArray(size: Int): Array<StocksResolutedImageDTO?> {
            return arrayOfNulls(size)
        }
    }
}
