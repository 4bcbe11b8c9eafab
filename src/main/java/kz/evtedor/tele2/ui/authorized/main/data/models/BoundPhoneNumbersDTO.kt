/*
 * Describes one linked phone number (caption, msisdn, subscriber id, name, and whether it is the
 * main one) for Gson mapping and Parcel transfer. The write and read sides must keep the same
 * field order, because Parcel data carries no field names.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BoundPhoneNumbersDTO(
    @SerializedName("caption") val caption: String,
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("subscriberId") val subscriberId: String,
    @SerializedName("name") val name: String,
    @SerializedName("isMain") val isMain: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings are written in constructor order, and the flag is written last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(caption)
        dest.writeString(msisdn)
        dest.writeString(subscriberId)
        dest.writeString(name)
        // isMain is stored as an int, with 1 for true and 0 for false.
        dest.writeInt(if (isMain) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BoundPhoneNumbersDTO> {
        /**
         * All four strings are forced non-null with !!, so a null in the parcel throws; the
         * trailing int maps back to isMain, with 0 giving false.
         */
        override fun createFromParcel(parcel: Parcel): BoundPhoneNumbersDTO {
            return BoundPhoneNumbersDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BoundPhoneNumbersDTO?> {
            return arrayOfNulls(size)
        }
    }
}
