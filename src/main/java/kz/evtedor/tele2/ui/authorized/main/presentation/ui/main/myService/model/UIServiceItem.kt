/*
 * Holds the display fields of one service entry and lets Android pass it through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the five fields in the same order.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class UIServiceItem(
    val title: String,
    val subtitle: String,
    val cost: Int,
    val costPostText: String,
    val status: String
) : Parcelable {

    /**
     * The write order here is the parcel format: reading the fields back in any other order would
     * put strings into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(cost)
        parcel.writeString(costPostText)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UIServiceItem> {
        override fun createFromParcel(parcel: Parcel): UIServiceItem {
            // Each string read is asserted non-null, so a parcel holding a null string throws
            // here.
            return UIServiceItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UIServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
