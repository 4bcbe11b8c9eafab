/*
 * A Parcelable with no fields. writeToParcel writes one int marker, and CREATOR reads exactly that
 * int and discards it before returning a new empty instance. Reads therefore stay in step with
 * writes in a shared Parcel.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model

import android.os.Parcel
import android.os.Parcelable

class RoamingLineDTO() : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoamingLineDTO> {
            override fun createFromParcel(parcel: Parcel): RoamingLineDTO {
                parcel.readInt()
                return RoamingLineDTO()
            }

            override fun newArray(size: Int): Array<RoamingLineDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
