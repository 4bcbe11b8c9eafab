/*
 * Serves as a single-instance result that can pass through an Android Parcel.
 */
package kz.lanvifen.settings.api.deleteaccount.presentation

import android.os.Parcel
import android.os.Parcelable

object DeleteAccountResult : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DeleteAccountResult> = object : Parcelable.Creator<DeleteAccountResult> {

        override fun createFromParcel(parcel: Parcel): DeleteAccountResult {
            // Reads and drops the int written by writeToParcel so the parcel position stays
            // aligned, then returns the one instance.
            parcel.readInt()
            return DeleteAccountResult
        }

        override fun newArray(size: Int): Array<DeleteAccountResult?> {
            return arrayOfNulls(size)
        }
    }
}
