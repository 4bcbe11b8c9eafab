/*
 * The top of a detailing response: language, time zone, two optional lists of days and optional
 * virtual info, parsed by Gson and carried as a Parcelable. Writing and reading walk the fields in
 * the same order, and each nullable part is preceded by an int flag that tells the reader whether
 * anything follows. The day lists hand each element to DetailingDetailItemDTO, which writes its
 * own costs.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailingDetailDTO(
    @SerializedName("lang")
    val lang: String,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("days")
    val days: List<DetailingDetailItemDTO>?,
    @SerializedName("daysVirtual")
    val daysVirtual: List<DetailingDetailItemDTO>?,
    @SerializedName("infoVirtual")
    val infoVirtual: InfoVirtualDTO?,
) : Parcelable {

    /**
     * Mirrors writeToParcel field for field. infoVirtual is rebuilt only when its flag int is
     * nonzero; otherwise nothing more is read for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        readItems(parcel),
        readItems(parcel),
        if (parcel.readInt() != 0) InfoVirtualDTO.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lang)
        parcel.writeString(timeZone)
        writeItems(parcel, days, flags)
        writeItems(parcel, daysVirtual, flags)
        if (infoVirtual == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoVirtual.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailingDetailDTO> {
        override fun createFromParcel(parcel: Parcel): DetailingDetailDTO {
            return DetailingDetailDTO(parcel)
        }

        override fun newArray(size: Int): Array<DetailingDetailDTO?> {
            return arrayOfNulls(size)
        }

        // A presence flag, then the size and the items themselves.
        private fun readItems(parcel: Parcel): List<DetailingDetailItemDTO>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<DetailingDetailItemDTO>(size)
            var i = 0
            while (i != size) {
                list.add(DetailingDetailItemDTO.CREATOR.createFromParcel(parcel))
                i++
            }
            return list
        }

        /**
         * A null list writes just 0. A list of two days writes 1, 2, then both items, and
         * readItems reads them back in that order. The flag keeps a null list apart from an empty
         * one, which writes 1, 0.
         */
        private fun writeItems(parcel: Parcel, items: List<DetailingDetailItemDTO>?, flags: Int) {
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
