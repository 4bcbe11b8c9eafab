package kz.lanvifen.roaming.impl.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Opens the roaming form; country is the country already picked, or null to let the user pick
 * one there.
 */
class RoamingFormLauncher(
    val country: CountryDVO? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(country, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoamingFormLauncher> {
        override fun createFromParcel(parcel: Parcel): RoamingFormLauncher =
            RoamingFormLauncher(parcel.readParcelable(CountryDVO::class.java.classLoader))

        override fun newArray(size: Int): Array<RoamingFormLauncher?> = arrayOfNulls(size)
    }
}
