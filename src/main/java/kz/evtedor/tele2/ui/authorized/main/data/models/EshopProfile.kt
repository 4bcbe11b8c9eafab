/*
 * Pairs contactPhone with msisdn as a Parcelable. Both are written and read by position, so
 * contactPhone must stay first.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

data class EshopProfile(
    val contactPhone: String,
    val msisdn: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactPhone)
        parcel.writeString(msisdn)
    }

    companion object CREATOR : Parcelable.Creator<EshopProfile> {
        override fun createFromParcel(parcel: Parcel): EshopProfile {
            // A null string in either slot fails the !! assertion.
            return EshopProfile(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EshopProfile?> {
            return arrayOfNulls(size)
        }
    }
}
