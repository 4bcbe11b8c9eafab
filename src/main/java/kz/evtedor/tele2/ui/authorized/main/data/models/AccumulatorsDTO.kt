/*
 * Holds one accumulator record that Gson maps from JSON keys, and lets it be passed between
 * Android components through a Parcel. writeToParcel and CREATOR must handle the fields in the
 * same order and with the same types, or reading back shifts every later field.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccumulatorsDTO(
    @SerializedName("resourceType") val resourceType: String,
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("trafficType") val trafficType: Int,
    @SerializedName("value") val value: Int,
    @SerializedName("unit") val unit: String,
    @SerializedName("expDate") val expDate: String,
    @SerializedName("zoneId") val zoneId: Int,
    @SerializedName("balanceType") val balanceType: Int,
    @SerializedName("active") val active: Boolean


): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the ten fields in constructor order, and createFromParcel reads them back in exactly
     * this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resourceType)
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeInt(trafficType)
        dest.writeInt(value)
        dest.writeString(unit)
        dest.writeString(expDate)
        dest.writeInt(zoneId)
        dest.writeInt(balanceType)
        // Parcel is written here with an int, not a boolean: true becomes 1 and false becomes 0.
        dest.writeInt(if (active) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<AccumulatorsDTO> {
        /**
         * Each readString is forced non-null with !!, so a parcel carrying a null string throws
         * instead of building the object; the final int turns back into a Boolean, with any
         * nonzero value counting as true.
         */
        override fun createFromParcel(parcel: Parcel): AccumulatorsDTO {
            return AccumulatorsDTO(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccumulatorsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
