package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

import android.os.Parcel
import android.os.Parcelable

import kz.evtedor.tele2.ui.authorized.main.data.models.AdjustOrExchangeResourceDTO

/**
 * The tariff a card stands for; the card fills it in as it binds. A constructor ("change all")
 * tariff also carries the resource deltas to send with the switch.
 */
data class UIChangeTariff(
    var tariffId: String? = null,
    var title: String? = null,
    var isChangeAll: Boolean = false,
    var deltas: List<AdjustOrExchangeResourceDTO>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.createTypedArrayList(AdjustOrExchangeResourceDTO.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tariffId)
        parcel.writeString(title)
        parcel.writeInt(if (isChangeAll) 1 else 0)
        parcel.writeTypedList(deltas)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UIChangeTariff> {
        override fun createFromParcel(parcel: Parcel): UIChangeTariff = UIChangeTariff(parcel)

        override fun newArray(size: Int): Array<UIChangeTariff?> = arrayOfNulls(size)
    }
}
