/*
 * Holds one delivery address with empty or zero defaults and parcels it by hand for passing
 * between Android components. Writing and reading are positional mirrors, so adding, removing or
 * reordering a field means changing writeToParcel and createFromParcel together.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class DeliveryAddress(
        val addressId: String = "",
        val addressName: String = "",
        val apartment: String = "",
        val cityId: String = "",
        val cityName: String = "",
        val comment: String = "",
        val countryId: String = "",
        val countryName: String = "",
        val countryCode: String = "",
        val geoPoint: String = "",
        val house: String = "",
        val main: Boolean = false,
        val sort: Int = 0,
        val street: String = ""
): Parcelable {
    /**
     * Returns 0 because none of the fields carry file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(addressId)
        writeString(addressName)
        writeString(apartment)
        writeString(cityId)
        writeString(cityName)
        writeString(comment)
        writeString(countryId)
        writeString(countryName)
        writeString(countryCode)
        writeString(geoPoint)
        writeString(house)
        // The parcel stores main as 1 or 0, and the reader maps any non-zero value back to true.
        writeInt((if (main) 1 else 0))
        writeInt(sort)
        writeString(street)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddress> = object : Parcelable.Creator<DeliveryAddress> {
            // The arguments follow the write order, and each !! throws if a string slot reads back
            // null.
            override fun createFromParcel(source: Parcel): DeliveryAddress = DeliveryAddress(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    0 != source.readInt(),
                    source.readInt(),
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<DeliveryAddress?> = arrayOfNulls(size)
        }
    }
}
