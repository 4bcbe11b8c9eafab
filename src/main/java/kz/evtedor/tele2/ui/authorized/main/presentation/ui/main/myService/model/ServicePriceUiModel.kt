/*
 * Holds a price's icon, amount text and description as a hand-written Parcelable. writeToParcel
 * writes the three strings in declaration order, and CREATOR reads them back in that same order.
 * Changing a field therefore means changing both sides together. Nulls survive the round trip,
 * since writeString and readString both carry null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class ServicePriceUiModel(
    val icon: String?,
    val price: String?,
    val description: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(price)
        parcel.writeString(description)
    }

    /**
     * This is zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServicePriceUiModel> {
        override fun createFromParcel(parcel: Parcel): ServicePriceUiModel {
            return ServicePriceUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServicePriceUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
