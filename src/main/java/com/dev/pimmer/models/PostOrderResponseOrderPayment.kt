package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

/** A payment of an order: the way it is paid, whether it is paid, its settings and the card it was paid by. */
data class PostOrderResponseOrderPayment(
    val paySystemId: String = "",
    val name: String = "",
    val payed: Boolean = false,
    val settings: PostOrderResponseOrderPaymentSettings? = null,
    val card: PostOrderResponsePaymentCard? = null,
) : Parcelable {

    /** Read in writeToParcel's order; the settings and the card follow a 1 marker, or a 0 for none. */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) PostOrderResponseOrderPaymentSettings.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) PostOrderResponsePaymentCard.createFromParcel(parcel) else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paySystemId)
        parcel.writeString(name)
        parcel.writeInt(if (payed) 1 else 0)
        parcel.writeInt(if (settings != null) 1 else 0)
        settings?.writeToParcel(parcel, flags)
        parcel.writeInt(if (card != null) 1 else 0)
        card?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostOrderResponseOrderPayment> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponseOrderPayment = PostOrderResponseOrderPayment(parcel)

        override fun newArray(size: Int): Array<PostOrderResponseOrderPayment?> = arrayOfNulls(size)
    }
}
