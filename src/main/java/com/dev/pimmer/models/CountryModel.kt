/*
 * Carries a country's id, name and code and implements Parcelable by hand, writing and reading the
 * three strings in the same order.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class CountryModel(
    val countryId: String = "",
    val countryName: String = "",
    val countryCode: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryId)
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CountryModel> {
        override fun createFromParcel(parcel: Parcel): CountryModel {
            // Reads the strings in the order writeToParcel wrote them; a null string throws here
            // because of the non-null assertions.
            return CountryModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CountryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryModel> = Creator()
    }
}
