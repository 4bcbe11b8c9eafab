/*
 * Packs one product characteristic into an Android Parcel by hand, writing id, name, value, type,
 * sequence and measurement in that fixed order. Creator reads the fields back in the same order.
 * ProductCharacteristicGroupUiModel relies on this when it packs and unpacks lists of these models
 * inside a single parcel.
 */
package kz.zalvafen.eshop.presentation.products.models

import android.os.Parcel
import android.os.Parcelable

data class ProductCharacteristicUiModel(
    val id: Int?,
    val name: String?,
    val value: String?,
    val type: String?,
    val sequence: Int?,
    val measurement: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductCharacteristicUiModel> = Creator()
    }

    class Creator : Parcelable.Creator<ProductCharacteristicUiModel> {

        override fun createFromParcel(parcel: Parcel) = ProductCharacteristicUiModel(
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            name = parcel.readString(),
            value = parcel.readString(),
            type = parcel.readString(),
            sequence = if (parcel.readInt() == 0) null else parcel.readInt(),
            measurement = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductCharacteristicUiModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(type)

        if (sequence == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
        parcel.writeString(measurement)

    }

}
