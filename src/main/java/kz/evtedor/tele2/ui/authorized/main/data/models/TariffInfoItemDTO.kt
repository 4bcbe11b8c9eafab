/*
 * Holds an id, a title and a list of DtlsItemDTO entries, mapped from JSON by Gson and parcelled
 * as the long, the string, a count, then each entry's fields in list order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TariffInfoItemDTO(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("dtls") val dtls: List<DtlsItemDTO>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        List(parcel.readInt()) { DtlsItemDTO.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // The count tells the reading constructor how many entries to create; with 3 entries it
        // writes 3 and List(3) reads three back.
        parcel.writeInt(dtls.size)
        for (item in dtls) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffInfoItemDTO> {
        override fun createFromParcel(parcel: Parcel): TariffInfoItemDTO {
            return TariffInfoItemDTO(parcel)
        }

        override fun newArray(size: Int): Array<TariffInfoItemDTO?> {
            return arrayOfNulls(size)
        }
    }
}
