/*
 * Holds three nullable strings for an order's payment settings and moves them through an Android
 * Parcel: writeToParcel writes value, description and url in that order, and CREATOR rebuilds an
 * instance through the Parcel constructor.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class PostOrderResponseOrderPaymentSettings(
    val value: String?,
    val description: String?,
    val url: String?
): Parcelable {
    /**
     * Reads must keep the same order as writeToParcel, and a null written for any field comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(description)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostOrderResponseOrderPaymentSettings> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponseOrderPaymentSettings {
            return PostOrderResponseOrderPaymentSettings(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderResponseOrderPaymentSettings?> {
            return arrayOfNulls(size)
        }
    }
}
