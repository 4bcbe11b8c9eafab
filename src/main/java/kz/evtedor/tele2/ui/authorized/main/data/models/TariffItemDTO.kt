/*
 * Holds an id and three strings for zone, title and reusable, mapped from JSON by Gson, with
 * reusable kept as a string. It is parcelled as the long followed by the strings in declared
 * order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TariffItemDTO(
    @SerializedName("id") val id: Long,
    @SerializedName("zone") val zone: String,
    @SerializedName("title") val title: String,
    @SerializedName("reusable") val reusable: String
): Parcelable {

    /**
     * The read order must match writeToParcel exactly because the strings carry no keys; a null in
     * any of them throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(zone)
        parcel.writeString(title)
        parcel.writeString(reusable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffItemDTO> {
        override fun createFromParcel(parcel: Parcel): TariffItemDTO {
            return TariffItemDTO(parcel)
        }

        override fun newArray(size: Int): Array<TariffItemDTO?> {
            return arrayOfNulls(size)
        }
    }

}
