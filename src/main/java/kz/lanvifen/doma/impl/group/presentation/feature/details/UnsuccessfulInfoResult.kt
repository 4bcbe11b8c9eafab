/*
 * Stateless Parcelable singleton for an unsuccessful result. Unparceling returns the same object,
 * so identity checks against UnsuccessfulInfoResult still hold afterward.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.details

import android.os.Parcel
import android.os.Parcelable

internal object UnsuccessfulInfoResult : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int that createFromParcel reads and discards, keeping the parcel aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UnsuccessfulInfoResult> = object : Parcelable.Creator<UnsuccessfulInfoResult> {
        override fun createFromParcel(parcel: Parcel): UnsuccessfulInfoResult {
            parcel.readInt()
            return UnsuccessfulInfoResult
        }

        override fun newArray(size: Int): Array<UnsuccessfulInfoResult?> {
            return arrayOfNulls(size)
        }
    }
}
