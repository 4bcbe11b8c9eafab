/*
 * Holds an order's payment status flags and an optional list of payment entries, and moves them
 * through an Android Parcel. Each boolean travels as an int, 1 or 0. The list is preceded by a
 * presence marker, so a null list and an empty list stay distinct. The Parcel constructor reads
 * everything back in the same order that writeToParcel writes it.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class PostOrderResponseOrderPayments(
    val payed: Boolean,
    val canByPayed: Boolean,
    val canBePayed: Boolean,
    val items: List<PostOrderResponseOrderPayment>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // A non-zero marker means the list follows as size + entries
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // Each entry is rebuilt by the entry type's own createFromParcel, matching the
            // per-item writeToParcel calls below.
            val array = ArrayList<PostOrderResponseOrderPayment>(size)
            for (i in 0 until size)
                array.add(PostOrderResponseOrderPayment.createFromParcel(parcel))
            array
        } else
            null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (payed) 1 else 0)
        parcel.writeInt(if (canByPayed) 1 else 0)
        parcel.writeInt(if (canBePayed) 1 else 0)
        // Two items are written as 1, 2, then each item's own fields; a null list writes only 0.
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, 0) }
        }
        else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // UTILS
    fun getPaymentMethod(): PostOrderResponseOrderPayment? {
        if (items == null || items.isEmpty())
            return null
        return items.first()
    }

    companion object CREATOR : Parcelable.Creator<PostOrderResponseOrderPayments> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponseOrderPayments {
            return PostOrderResponseOrderPayments(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderResponseOrderPayments?> {
            return arrayOfNulls(size)
        }
    }
}
