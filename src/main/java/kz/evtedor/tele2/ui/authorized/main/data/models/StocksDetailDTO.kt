/*
 * Holds the model nested in StocksDTO.details, parsed by Gson from the same JSON and made
 * Parcelable by hand. writeToParcel and the Parcel constructor handle five strings and one
 * optional StocksButtonAcceptDTO in the same fixed order. StocksDTO calls this type's
 * writeToParcel and CREATOR directly while packing its own fields.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StocksDetailDTO(
    @SerializedName("image")
    val image: String?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("buttonAccept")
    val buttonAccept: StocksButtonAcceptDTO?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("linkText")
    val linkText: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    /**
     * Reads in write order: image, period, then a 0/1 flag and, when it is 1, the button's own
     * fields, then description, linkText and title.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else StocksButtonAcceptDTO.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(period)
        // Only the nested button needs a presence flag. When it is null, only 0 is written, so the
        // reader goes straight to description.
        if (buttonAccept == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buttonAccept.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeString(linkText)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StocksDetailDTO> {
        override fun createFromParcel(parcel: Parcel): StocksDetailDTO {
            return StocksDetailDTO(parcel)
        }

        override fun newArray(size: Int): Array<StocksDetailDTO?> {
            return arrayOfNulls(size)
        }
    }
}
