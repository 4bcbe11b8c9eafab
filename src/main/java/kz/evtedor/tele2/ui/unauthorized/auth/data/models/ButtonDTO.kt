/*
 * Holds a button's title and action strings from JSON and parcels them in that order. AlertDTO
 * writes and reads a button by calling these methods directly, so this layout is embedded inside
 * AlertDTO's parcel.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ButtonDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("action")
    val action: String
) : Parcelable {
    /**
     * Reads exactly two strings and leaves the parcel positioned just after the button for any
     * later reads.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!
            ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(action)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonDTO> = object : Parcelable.Creator<ButtonDTO> {
            override fun createFromParcel(parcelIn: Parcel): ButtonDTO {
                return ButtonDTO(parcelIn)
            }

            override fun newArray(size: Int): Array<ButtonDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
