/*
 * Carries the destination id that the refill FAQ screen returns to, packed into a Parcel so it can
 * travel as a navigation argument.
 */
package kz.zalvafen.finance.presentation.auto_refill.nonexistent

import android.os.Parcel
import android.os.Parcelable

data class RefillFaqLauncher(
    val destinationId: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(destinationId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RefillFaqLauncher> {
        /**
         * Reads the single int back from the same position where writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): RefillFaqLauncher =
            RefillFaqLauncher(parcel.readInt())

        override fun newArray(size: Int): Array<RefillFaqLauncher?> = arrayOfNulls(size)
    }
}
