/*
 * Parcelable wrapper around a list of DetailingItemDTO entries mapped by Gson. The list is written
 * as a count followed by each item's own fields, and it is read back by taking the count and
 * calling DetailingItemDTO's creator that many times.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailingDTO(
    @SerializedName("data")
    val data: List<DetailingItemDTO>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailingDTO> {
        override fun createFromParcel(parcel: Parcel): DetailingDTO {
            val size = parcel.readInt()
            // Items follow one another with no separators, so each item's read must use exactly
            // what its write produced. An empty list writes only 0 and reads back as an empty
            // list.
            return DetailingDTO(List(size) { DetailingItemDTO.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<DetailingDTO?> = arrayOfNulls(size)
    }
}
