/*
 * Holds a status code, title, subtitle, button label and target, and an offer-info flag, and moves
 * them through an Android Parcel. Fields are written and read back in the same order.
 */
package kz.zalvafen.notifications.pushes.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OfferResultStatusDVO(
    val code: String,
    val title: String,
    val subtitle: String,
    val buttonName: String,
    val buttonTo: String,
    val isFromOfferInfo: Boolean
) : Parcelable {
    /**
     * Reads the values in the order writeToParcel writes them. Each !! throws if a string comes
     * back null, and any nonzero int reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(buttonName)
        parcel.writeString(buttonTo)
        // The boolean is stored as an int. For example, true is written as 1 and reads back as
        // true because 1 != 0.
        parcel.writeInt(if (isFromOfferInfo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferResultStatusDVO> {
        override fun createFromParcel(parcel: Parcel): OfferResultStatusDVO {
            return OfferResultStatusDVO(parcel)
        }

        override fun newArray(size: Int): Array<OfferResultStatusDVO?> {
            return arrayOfNulls(size)
        }
    }
}
