/*
 * Carries a tariff feature, a title and an optional icon, through Gson and through Parcels,
 * writing title then icon and reading them back in that order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.changeTariff

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TariffFeatureDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon")
    val icon: String?
) : Parcelable {
    /**
     * title is non-null, so a null string read here fails with a NullPointerException from !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TariffFeatureDTO> {
        override fun createFromParcel(parcel: Parcel): TariffFeatureDTO = TariffFeatureDTO(parcel)

        override fun newArray(size: Int): Array<TariffFeatureDTO?> = arrayOfNulls(size)
    }
}
