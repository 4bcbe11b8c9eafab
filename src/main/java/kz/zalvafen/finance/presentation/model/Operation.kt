/*
 * Carries one transfer or payment operation between Android components as a hand-written
 * Parcelable. writeToParcel stores its seven fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package kz.zalvafen.finance.presentation.model

import android.os.Parcel
import android.os.Parcelable

import kz.zalvafen.finance.domain.model.MfsOperationType

/**
 * fromPhone - номер откуда отправляется перевод.
 * toAccount - номер куда отправляется перевод.
 * */
data class Operation(
    val id: Int,
    val operationType: MfsOperationType,
    val amount: String,
    val fromPhone: String,
    val toAccount: String = "",
    var toAccountTitle: String? = null,
    val serviceCode: String = ""
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly. operationType travels as its enum name, and
     * valueOf throws on an unknown name. Every string except toAccountTitle is asserted non-null
     * with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        MfsOperationType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(operationType.name)
        parcel.writeString(amount)
        parcel.writeString(fromPhone)
        parcel.writeString(toAccount)
        // toAccountTitle is the only nullable field and is written even when null, so the fields
        // after it stay aligned on reading.
        parcel.writeString(toAccountTitle)
        parcel.writeString(serviceCode)

    }

    override fun describeContents(): Int = 0

    /**
     * The companion object is named CREATOR so the Android framework finds the creator field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Operation> {
        override fun createFromParcel(parcel: Parcel): Operation = Operation(parcel)
        override fun newArray(size: Int): Array<Operation?> = arrayOfNulls(size)
    }
}
