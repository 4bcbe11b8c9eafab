/*
 * One day of detailing, its date and the charges on it, nested inside the day lists of
 * DetailingDetailDTO and rebuilt from a Parcel by CREATOR. Costs are written as a count followed
 * by each DetailingDetailByDayDTO, and readCosts reads that count back to know how many to
 * rebuild.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailingDetailItemDTO(
    @SerializedName("date")
    val date: String,
    @SerializedName("costs")
    val costs: List<DetailingDetailByDayDTO>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        readCosts(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // No presence flag is written because costs is non-null. An empty list writes just 0 and
        // reads back as an empty list.
        parcel.writeInt(costs.size)
        for (cost in costs) {
            cost.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailingDetailItemDTO> {
        override fun createFromParcel(parcel: Parcel): DetailingDetailItemDTO {
            return DetailingDetailItemDTO(parcel)
        }

        override fun newArray(size: Int): Array<DetailingDetailItemDTO?> {
            return arrayOfNulls(size)
        }

        // The size, then the items themselves.
        private fun readCosts(parcel: Parcel): List<DetailingDetailByDayDTO> {
            val size = parcel.readInt()
            val list = ArrayList<DetailingDetailByDayDTO>(size)
            var i = 0
            while (i != size) {
                list.add(DetailingDetailByDayDTO.CREATOR.createFromParcel(parcel))
                i++
            }
            return list
        }
    }
}
