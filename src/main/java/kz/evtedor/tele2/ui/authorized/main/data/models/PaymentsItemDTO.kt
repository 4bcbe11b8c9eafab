/*
 * Holds one payment entry, a document date string and an integer sum, filled by Gson from JSON
 * keys. It is stored in a Parcel as the string followed by the int.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentsItemDTO(
    @SerializedName("payDocDate") val payDocDate: String,
    @SerializedName("sum") val sum: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payDocDate)
        parcel.writeInt(sum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentsItemDTO> {
        override fun createFromParcel(parcel: Parcel): PaymentsItemDTO {
            return PaymentsItemDTO(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentsItemDTO?> {
            return arrayOfNulls(size)
        }
    }
}
