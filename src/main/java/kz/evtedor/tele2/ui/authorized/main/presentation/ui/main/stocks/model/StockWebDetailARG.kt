/*
 * Carries a promo's image, title, url and subtitle between screens as a hand-written Parcelable.
 * CREATOR reads the fields back in the same order that writeToParcel writes them.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.model

import android.os.Parcel
import android.os.Parcelable

data class StockWebDetailARG(
    val image: String,
    val title: String,
    val url: String,
    val subtitle: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(subtitle)
    }

    class Creator : Parcelable.Creator<StockWebDetailARG> {
        /**
         * Reads must follow the write order: image, title, url, subtitle. A null string from the
         * parcel throws at its !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): StockWebDetailARG {
            return StockWebDetailARG(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) =
            arrayOfNulls<StockWebDetailARG>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockWebDetailARG> = Creator()
    }
}
