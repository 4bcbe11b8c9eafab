/*
 * Carries the pack id that the roaming details screen is opened with, parcelled as a single string
 * so it can be passed as a navigation argument.
 */
package kz.lanvifen.roaming.impl.presentation.model

import android.os.Parcel
import android.os.Parcelable

class RoamingDetailsLauncher(
    val packId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoamingDetailsLauncher> {
        override fun createFromParcel(parcel: Parcel): RoamingDetailsLauncher {
            // A null string read back here fails the !! assertion.
            return RoamingDetailsLauncher(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RoamingDetailsLauncher?> {
            return arrayOfNulls(size)
        }
    }

}
