/*
 * Holds one promo's image, texts, links, code and sort order, and makes it Parcelable so Android
 * can pass it between components. writeToParcel writes seven strings and then the int, and Creator
 * reads them back in that exact order.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class Promo(
    val promoId: String = "",
    val imageUrl: String = "",
    val name: String = "",
    val description: String  = "",
    val promoUrl: String = "",
    val promoDeeplink: String = "",
    val promocode: String = "",
    val sort: Int = 0
) : Parcelable {
    class Creator : Parcelable.Creator<Promo> {
        override fun createFromParcel(parcel: Parcel): Promo {
            // Reads follow the write order; each !! throws if that string slot holds null.
            return Promo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Promo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoId)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(promoUrl)
        parcel.writeString(promoDeeplink)
        parcel.writeString(promocode)
        parcel.writeInt(sort)
    }
}
