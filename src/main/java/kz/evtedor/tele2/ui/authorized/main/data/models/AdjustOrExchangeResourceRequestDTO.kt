/*
 * Wraps an msisdn and a list of AdjustOrExchangeResourceDTO entries for Gson, and parcels the list
 * as a count followed by each entry's own parcel data. Reading relies on the element type's
 * writeToParcel and CREATOR staying symmetric.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdjustOrExchangeResourceRequestDTO(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("data") val data: List<AdjustOrExchangeResourceDTO>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msisdn)
        // The size prefix tells createFromParcel how many entries to read; with two entries the
        // parcel holds the msisdn, the int 2, then two entry records.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AdjustOrExchangeResourceRequestDTO> {
        override fun createFromParcel(parcel: Parcel): AdjustOrExchangeResourceRequestDTO {
            val msisdn = parcel.readString()!!
            val size = parcel.readInt()
            // Presizes the list to the stored count and fills it in order; a count of zero yields
            // an empty list.
            val data = ArrayList<AdjustOrExchangeResourceDTO>(size).apply {
                repeat(size) {
                    add(AdjustOrExchangeResourceDTO.CREATOR.createFromParcel(parcel))
                }
            }
            return AdjustOrExchangeResourceRequestDTO(msisdn, data)
        }

        override fun newArray(size: Int): Array<AdjustOrExchangeResourceRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
