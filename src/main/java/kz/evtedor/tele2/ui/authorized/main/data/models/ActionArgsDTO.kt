/*
 * Holds three nullable strings that Gson maps from the JSON keys serviceId, notice and price, and
 * makes them Parcelable. The values are stored by position, so writeToParcel must write them in
 * the same order that createFromParcel reads them.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ActionArgsDTO(
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("price")
    val price: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(notice)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionArgsDTO> {
        override fun createFromParcel(parcel: Parcel): ActionArgsDTO {
            // Constructor arguments are evaluated left to right, so these reads fill serviceId,
            // notice and price in that order. All three are strings, so a mismatched order would
            // compile and silently swap the values.
            return ActionArgsDTO(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ActionArgsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
