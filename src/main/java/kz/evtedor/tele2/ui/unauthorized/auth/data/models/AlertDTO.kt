/*
 * Carries an alert's title, description and optional button, read from JSON by Gson and passed
 * between components as a Parcelable. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("button")
    val button: ButtonDTO?
) : Parcelable {
    /**
     * Reads title and description, then a flag: 0 leaves button null, and any other value lets
     * ButtonDTO.CREATOR read the button's fields next.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        if (parcelIn.readInt() == 0) null else ButtonDTO.CREATOR.createFromParcel(parcelIn)
            ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // A 0 or 1 flag comes before the button so that the reader knows whether button fields
        // follow.
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertDTO> = object : Parcelable.Creator<AlertDTO> {
            override fun createFromParcel(parcelIn: Parcel): AlertDTO {
                return AlertDTO(parcelIn)
            }

            override fun newArray(size: Int): Array<AlertDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
