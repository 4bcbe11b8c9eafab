/*
 * Holds a payment card's id, pan and main flag, and moves them through an Android Parcel with the
 * flag written as 1 or 0.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class PostOrderResponsePaymentCard(
    val cardId: String = "",
    val pan: String = "",
    val main: Boolean = false
) : Parcelable {
    /**
     * The reads use !!, so the parcel must contain non-null strings. writeToParcel always writes
     * non-null strings because both string fields are non-nullable and default to empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(pan)
        parcel.writeInt(if (main) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostOrderResponsePaymentCard> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponsePaymentCard {
            return PostOrderResponsePaymentCard(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderResponsePaymentCard?> {
            return arrayOfNulls(size)
        }
    }
}
