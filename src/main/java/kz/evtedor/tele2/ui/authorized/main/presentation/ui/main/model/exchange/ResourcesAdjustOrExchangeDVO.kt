/*
 * Moves a single resource entry, with its optional additional info and optional promo, through a
 * Parcel. Each nested object follows a presence int of 1 or 0 and is read by calling its
 * constructor directly, so the nested layouts are part of this layout.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange

import android.os.Parcel
import android.os.Parcelable

data class ResourcesAdjustOrExchangeDVO (
    val idResource: Int,
    val type: String,
    val currentValueV2: Double,
    val unitPrice: Int,
    val unitMinAmount: Int,
    val unitMaxAmount: String,
    val additionalInfo: AdditionalInfoDVO?,
    val promo: PromoDVO?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { AdditionalInfoDVO(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { PromoDVO(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idResource)
        parcel.writeString(type)
        parcel.writeDouble(currentValueV2)
        parcel.writeInt(unitPrice)
        parcel.writeInt(unitMinAmount)
        parcel.writeString(unitMaxAmount)
        additionalInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        promo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourcesAdjustOrExchangeDVO> {
        override fun createFromParcel(parcel: Parcel): ResourcesAdjustOrExchangeDVO {
            return ResourcesAdjustOrExchangeDVO(parcel)
        }

        override fun newArray(size: Int): Array<ResourcesAdjustOrExchangeDVO?> {
            return arrayOfNulls(size)
        }
    }
}
