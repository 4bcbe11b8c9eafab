/*
 * Holds an order's shipping type, address and address id as three non-null strings. It moves them
 * through an Android Parcel in that fixed order, and CREATOR reads them back in the same order.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class PostOrderResponseShipping(
    val shippingType: String,
    val shippingAddress: String,
    val shippingAddressId: String
): Parcelable {
    /**
     * Each read uses !!, so the parcel must hold three non-null strings in the order that
     * writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shippingType)
        parcel.writeString(shippingAddress)
        parcel.writeString(shippingAddressId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostOrderResponseShipping> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponseShipping {
            return PostOrderResponseShipping(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderResponseShipping?> {
            return arrayOfNulls(size)
        }
    }
}
