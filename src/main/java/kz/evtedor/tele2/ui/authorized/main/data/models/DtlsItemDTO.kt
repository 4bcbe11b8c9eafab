/*
 * Holds one item that Gson fills from JSON, and makes it Parcelable so it can travel in Bundles or
 * Intents. writeToParcel writes the six fields in constructor order, and createFromParcel reads
 * them back in that same order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DtlsItemDTO(
    @SerializedName("id") val id: Long,
    @SerializedName("trafficType") val trafficType: String,
    @SerializedName("firstLine") val firstLine: String,
    @SerializedName("secondLine") val secondLine: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("unit") val unit: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(trafficType)
        parcel.writeString(firstLine)
        parcel.writeString(secondLine)
        parcel.writeInt(amount)
        parcel.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<DtlsItemDTO> {
        override fun createFromParcel(parcel: Parcel): DtlsItemDTO {
            // The reads mirror writeToParcel: a Long, three strings, an Int and a final string. A
            // null string read fails at its !! assertion.
            return DtlsItemDTO(
                parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DtlsItemDTO?> {
            return arrayOfNulls(size)
        }
    }
}
