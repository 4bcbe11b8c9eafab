/*
 * Carries an optional title and an optional list of icon strings across Android Parcels, and
 * CREATOR rebuilds it through the constructor, which reads fields in the order writeToParcel
 * writes them.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange

import android.os.Parcel
import android.os.Parcelable

data class AdditionalInfoDVO(
    val title: String?,
    val icons: List<String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(icons)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfoDVO> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfoDVO {
            return AdditionalInfoDVO(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalInfoDVO?> {
            return arrayOfNulls(size)
        }
    }
}
