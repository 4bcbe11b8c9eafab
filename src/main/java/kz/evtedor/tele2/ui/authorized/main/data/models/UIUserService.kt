/*
 * Wraps one flag, mapped from JSON by Gson, and parcels it as an int because the constructor and
 * writeToParcel both exchange it that way.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UIUserService(
    @SerializedName("isFromUserSection") val isFromUserSection: Boolean
) : Parcelable {

    /**
     * Any nonzero int reads as true, while writeToParcel only ever writes 1 or 0.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFromUserSection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UIUserService> {
        override fun createFromParcel(parcel: Parcel): UIUserService {
            return UIUserService(parcel)
        }

        override fun newArray(size: Int): Array<UIUserService?> {
            return arrayOfNulls(size)
        }
    }
}
