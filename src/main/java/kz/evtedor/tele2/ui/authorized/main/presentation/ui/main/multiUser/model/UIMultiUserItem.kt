package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.multiUser.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One number bound to the account, as the profile lists it. UIProfile writes and reads these
 * inline, so writeToParcel and createFromParcel keep one field order.
 */
data class UIMultiUserItem(
    val owner: String,
    val msisdn: String,
    val alias: String,
    val isPrimaryNumber: Boolean,
    val isThisCurrentUser: Boolean,
    val subscriberId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(owner)
        parcel.writeString(msisdn)
        parcel.writeString(alias)
        parcel.writeInt(if (isPrimaryNumber) 1 else 0)
        parcel.writeInt(if (isThisCurrentUser) 1 else 0)
        parcel.writeString(subscriberId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UIMultiUserItem> {
        override fun createFromParcel(parcel: Parcel) = UIMultiUserItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UIMultiUserItem?> = arrayOfNulls(size)
    }
}
