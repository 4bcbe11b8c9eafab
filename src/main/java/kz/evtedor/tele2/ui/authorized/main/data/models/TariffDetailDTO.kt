/*
 * Holds a list of PriceDetailItemDTO entries and a tariff change price, mapped from JSON by Gson
 * and parcelled as a count, each item's fields in list order, then the double.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TariffDetailDTO(
    @SerializedName("priceDetails") val priceDetails: List<PriceDetailItemDTO>,
    @SerializedName("tariffChangePrice") val tariffChangePrice: Double
): Parcelable {
    /**
     * List(n) runs the item creator n times in sequence, so a written count of 2 reads two items
     * before the double; an empty list writes 0 and reads none.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PriceDetailItemDTO.CREATOR.createFromParcel(parcel) },
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priceDetails.size)
        for (item in priceDetails) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(tariffChangePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffDetailDTO> {
        override fun createFromParcel(parcel: Parcel): TariffDetailDTO {
            return TariffDetailDTO(parcel)
        }

        override fun newArray(size: Int): Array<TariffDetailDTO?> {
            return arrayOfNulls(size)
        }
    }
}
