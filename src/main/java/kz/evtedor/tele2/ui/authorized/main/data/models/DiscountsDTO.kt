/*
 * Holds one discount record that Gson fills from JSON by the serialized names, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes all fourteen fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order. Any field
 * that is added, removed or reordered must be changed in both places together.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiscountsDTO(
    @SerializedName("resourceType") val resourceType: String,
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("trafficType") val trafficType: Int,
    @SerializedName("value") val value: Int,
    @SerializedName("unit") val unit: String,
    @SerializedName("used") val used: Int,
    @SerializedName("unUsed") val unUsed: Int,
    @SerializedName("expDate") val expDate: String,
    @SerializedName("begDate") val begDate: String,
    @SerializedName("zoneId") val zoneId: Int,
    @SerializedName("disType") val disType: Int,
    @SerializedName("disGroupTitle") val disGroupTitle: String,
    @SerializedName("active") val active: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceType)
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(trafficType)
        parcel.writeInt(value)
        parcel.writeString(unit)
        parcel.writeInt(used)
        parcel.writeInt(unUsed)
        parcel.writeString(expDate)
        parcel.writeString(begDate)
        parcel.writeInt(zoneId)
        parcel.writeInt(disType)
        parcel.writeString(disGroupTitle)
        // active is stored as an Int, with true as 1 and false as 0. createFromParcel turns it
        // back with != 0, so any nonzero value reads as true.
        parcel.writeInt(if (active) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DiscountsDTO> {
        override fun createFromParcel(parcel: Parcel): DiscountsDTO {
            // The arguments are read strictly in write order, and the constructor takes them by
            // position. Each readString is asserted non-null with !!, so a null string slot throws
            // NullPointerException here.
            return DiscountsDTO(
                parcel.readString()!!, parcel.readLong(), parcel.readString()!!, parcel.readInt(),
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DiscountsDTO?> {
            return arrayOfNulls(size)
        }
    }

}
