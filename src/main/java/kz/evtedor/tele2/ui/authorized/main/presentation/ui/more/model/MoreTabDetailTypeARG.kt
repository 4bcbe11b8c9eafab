/*
 * Carries one tab-type string through a Bundle as a Parcelable, which MoreOptionsViewModel reads
 * under "MORE_TAB_TYPE" to pick a page.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.model

import android.os.Parcel
import android.os.Parcelable

data class MoreTabDetailTypeARG(
    val type: String
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<MoreTabDetailTypeARG> {
        /**
         * Reads back the single string that writeToParcel writes, in the same order.
         */
        override fun createFromParcel(parcel: Parcel) = MoreTabDetailTypeARG(
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<MoreTabDetailTypeARG>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

}
