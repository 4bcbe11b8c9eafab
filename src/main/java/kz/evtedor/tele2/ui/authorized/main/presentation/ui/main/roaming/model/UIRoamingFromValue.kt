/*
 * A Parcelable wrapper for one boolean, isFromDialog. Writing and reading each handle exactly one
 * int, so later values in a shared Parcel stay aligned. Reading treats any nonzero int as true, so
 * a written 1 returns true and 0 returns false.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model

import android.os.Parcel
import android.os.Parcelable

class UIRoamingFromValue(val isFromDialog: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFromDialog) 1 else 0) // Write boolean as Int (0 or 1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UIRoamingFromValue> {
            override fun createFromParcel(parcel: Parcel): UIRoamingFromValue {
                return UIRoamingFromValue(
                    parcel.readInt() != 0 // Convert Int back to boolean
                )
            }

            override fun newArray(size: Int): Array<UIRoamingFromValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
