/*
 * Moves a screen payload of texts, resource entries, tariff features and service params through a
 * Parcel. The Parcel constructor reads each field in the order writeToParcel writes it. List items
 * are written with each item's own writeToParcel and read with its CREATOR, with no class header
 * between them, so the layout of every item type is part of this one. A field added on one side
 * must be added on the other at the same position.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange

import android.os.Parcel
import android.os.Parcelable
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

data class GetResourceAdjustOrExchangeDVO(
    val title: String?,
    val subtitle: String?,
    val youHaveReachedTheResourceLimit: String?,
    val resources: List<ResourcesAdjustOrExchangeDVO>?,
    val features: List<TariffFeatureDVO>?,
    val message: String?,
    val params: ServiceParamDvo?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            List(parcel.readInt()) { ResourcesAdjustOrExchangeDVO.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            List(parcel.readInt()) { TariffFeatureDVO.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString(),
        parcel.readParcelable(GetResourceAdjustOrExchangeDVO::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(youHaveReachedTheResourceLimit)
        // Lists are written as a presence flag, then the size and the items
        resources?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (resource in it) {
                resource.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        features?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (feature in it) {
                feature.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(message)
        parcel.writeParcelable(params, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetResourceAdjustOrExchangeDVO> {
        override fun createFromParcel(parcel: Parcel): GetResourceAdjustOrExchangeDVO {
            return GetResourceAdjustOrExchangeDVO(parcel)
        }

        override fun newArray(size: Int): Array<GetResourceAdjustOrExchangeDVO?> {
            return arrayOfNulls(size)
        }
    }
}
