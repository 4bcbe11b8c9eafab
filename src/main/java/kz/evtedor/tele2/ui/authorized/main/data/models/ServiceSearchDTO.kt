/*
 * Holds a minimum symbol count and an error string, mapped from JSON by Gson and passed between
 * Android components as a Parcelable, with the int written before the string.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ServiceSearchDTO(
    @SerializedName("minSymbolCount") val minSymbolCount: Int,
    @SerializedName("error") val error: String
): Parcelable {
    /**
     * Reads the int and then the string, matching writeToParcel; a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minSymbolCount)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceSearchDTO> {
        override fun createFromParcel(parcel: Parcel): ServiceSearchDTO {
            return ServiceSearchDTO(parcel)
        }

        override fun newArray(size: Int): Array<ServiceSearchDTO?> {
            return arrayOfNulls(size)
        }
    }
}
