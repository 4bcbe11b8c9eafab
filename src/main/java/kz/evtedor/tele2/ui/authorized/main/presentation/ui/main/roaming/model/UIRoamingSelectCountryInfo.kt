/*
 * A Parcelable with no constructor parameters or state. It writes a single int marker, and CREATOR
 * consumes exactly that int before creating a fresh empty instance. This keeps the Parcel position
 * correct for whatever is read next.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.model

import android.os.Parcel
import android.os.Parcelable

class UIRoamingSelectCountryInfo(
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UIRoamingSelectCountryInfo> {
            override fun createFromParcel(parcel: Parcel): UIRoamingSelectCountryInfo {
                parcel.readInt()
                return UIRoamingSelectCountryInfo()
            }

            override fun newArray(size: Int): Array<UIRoamingSelectCountryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
