/*
 * Parcelable navigation argument holding the tab to open first and a destination id. writeToParcel
 * and createFromParcel must use the same order, currentTabPosition and then destinationId, both as
 * ints.
 */
package kz.zalvafen.finance.presentation.auto_refill.create

import android.os.Parcel
import android.os.Parcelable

data class RefillContainerLauncher(
    val currentTabPosition: Int,
    val destinationId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentTabPosition)
        parcel.writeInt(destinationId)
    }


    companion object CREATOR : Parcelable.Creator<RefillContainerLauncher> {
        override fun createFromParcel(parcel: Parcel): RefillContainerLauncher {
            return RefillContainerLauncher(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RefillContainerLauncher?> = arrayOfNulls(size)
    }

}
