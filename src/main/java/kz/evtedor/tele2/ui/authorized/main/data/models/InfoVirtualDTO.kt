package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The virtual number's part of the cost details. No code in the tree reads its fields yet, so it
 * has none to parcel; the area that reads them adds them to the class and to both parcel methods.
 */
class InfoVirtualDTO : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InfoVirtualDTO> {
        override fun createFromParcel(parcel: Parcel): InfoVirtualDTO = InfoVirtualDTO()

        override fun newArray(size: Int): Array<InfoVirtualDTO?> = arrayOfNulls(size)
    }
}
