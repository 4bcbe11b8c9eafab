/*
 * Holds one prepaid resource entry mapped by Gson from JSON: its type, id, title, traffic type,
 * value with its unit, refillable flag and location name. writeToParcel flattens the fields one by
 * one and the CREATOR rebuilds them. A Parcel stores no field names, so both sides must list the
 * fields in the same order and with the same types.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrepaidsDTO(
    @SerializedName("resourceType") val resourceType: String,
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("trafficType") val trafficType: Int,
    @SerializedName("value") val value: Int,
    @SerializedName("unit") val unit: String,
    @SerializedName("refillable") val refillable: Boolean,
    @SerializedName("usrLocName") val usrLocName: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceType)
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(trafficType)
        parcel.writeInt(value)
        parcel.writeString(unit)
        // The flag is written as an int: true becomes 1 and false becomes 0, and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (refillable) 1 else 0)
        parcel.writeString(usrLocName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepaidsDTO> {
        override fun createFromParcel(parcel: Parcel): PrepaidsDTO {
            // The constructor arguments follow the write order exactly. Each !! throws if a string
            // slot comes back null, so a null string field cannot be rebuilt.
            return PrepaidsDTO(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PrepaidsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
