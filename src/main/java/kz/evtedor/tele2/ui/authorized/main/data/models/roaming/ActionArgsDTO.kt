/*
 * Holds a service id and two confirmation texts, and flattens them into an Android Parcel so they
 * can be passed between components.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

import android.os.Parcel
import android.os.Parcelable

data class ActionArgsDTO(
    val serviceId: Int,
    val confirmationTitle: String,
    val confirmationSubtitle: String
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them; a null string throws here
     * because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        serviceId = parcel.readInt(),
        confirmationTitle = parcel.readString()!!,
        confirmationSubtitle = parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(serviceId)
        parcel.writeString(confirmationTitle)
        parcel.writeString(confirmationSubtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ActionArgsDTO> {
        override fun createFromParcel(parcel: Parcel): ActionArgsDTO {
            return ActionArgsDTO(parcel)
        }

        override fun newArray(size: Int): Array<ActionArgsDTO?> {
            return arrayOfNulls(size)
        }
    }

}
