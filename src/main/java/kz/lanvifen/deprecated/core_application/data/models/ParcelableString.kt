/*
 * Wraps one String so it can travel in a Parcel: writeToParcel writes the single string, and
 * CREATOR reads it back in the same order.
 */
package kz.lanvifen.deprecated.core_application.data.models

import android.os.Parcel
import android.os.Parcelable

data class ParcelableString(val data: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableString> {
        override fun createFromParcel(parcel: Parcel): ParcelableString {
            // readString returns a nullable value; if the parcel holds null here, the assertion
            // throws a NullPointerException.
            return ParcelableString(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParcelableString?> {
            return arrayOfNulls(size)
        }
    }
}
