/*
 * Parcelable argument carrying two boolean flags, packed into the parcel by hand as ints.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

import android.os.Parcel
import android.os.Parcelable

class HelpARG(
    val showBackButton: Boolean,
    val isFromAuthorizedZone: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and createFromParcel must read them back in this same order.
        parcel.writeInt(if (showBackButton) 1 else 0)
        parcel.writeInt(if (isFromAuthorizedZone) 1 else 0)
    }

    /**
     * Naming the companion CREATOR provides the static field Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<HelpARG> {
        override fun createFromParcel(parcel: Parcel): HelpARG {
            // Reads back in write order; any nonzero int becomes true.
            return HelpARG(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HelpARG?> {
            return arrayOfNulls(size)
        }
    }
}
