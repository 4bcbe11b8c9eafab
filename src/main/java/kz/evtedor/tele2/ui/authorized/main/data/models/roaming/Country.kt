/*
 * Carries a roaming country through Gson and through Parcels, writing code, name and icon in that
 * order and reading them back in the same order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A roaming destination; an empty countryCode stands for "no country chosen yet".
 */
data class Country(
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String?
) : Parcelable {
    /**
     * countryCode and name are non-null, so a null read for either fails with a
     * NullPointerException from !!; only icon may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country = Country(parcel)

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }
}
