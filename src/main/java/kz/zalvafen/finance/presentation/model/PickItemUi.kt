/*
 * Makes a code and title item with a selection flag Parcelable by hand, writing its three fields
 * and reading them back in the same order.
 */
package kz.zalvafen.finance.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class PickItemUi(
    val code: String,
    val title: String,
    val isSelected: Boolean = false,
) : Parcelable {

    /**
     * isSelected travels as an int, written as 1 or 0, and any non-zero value read back counts as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PickItemUi> {
        override fun createFromParcel(parcel: Parcel): PickItemUi = PickItemUi(parcel)

        override fun newArray(size: Int): Array<PickItemUi?> = arrayOfNulls(size)
    }
}
