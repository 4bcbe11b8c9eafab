/*
 * Holds a priced item with an id, a title and a list of tariff info entries, mapped by Gson and
 * parceled by hand. The list is stored as a count followed by each entry's own fields. The reader
 * loops over that count and hands each entry to TariffInfoItemDTO.CREATOR.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceDetailItemDTO(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("tariffInfo") val tariffInfo: List<TariffInfoItemDTO>
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // Size followed by each item written inline
        parcel.writeInt(tariffInfo.size)
        for (item in tariffInfo) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDetailItemDTO> {
        override fun createFromParcel(parcel: Parcel): PriceDetailItemDTO {
            val id = parcel.readLong()
            val title = parcel.readString()!!
            // This is the count written before the entries. For example, 3 means three entries
            // follow back to back with no separators between them.
            val size = parcel.readInt()
            val tariffInfo = ArrayList<TariffInfoItemDTO>(size)
            repeat(size) {
                // Each call must use up exactly what one entry's writeToParcel wrote, so the next
                // call starts at the next entry.
                tariffInfo.add(TariffInfoItemDTO.CREATOR.createFromParcel(parcel))
            }
            return PriceDetailItemDTO(id, title, tariffInfo)
        }

        override fun newArray(size: Int): Array<PriceDetailItemDTO?> {
            return arrayOfNulls(size)
        }
    }
}
