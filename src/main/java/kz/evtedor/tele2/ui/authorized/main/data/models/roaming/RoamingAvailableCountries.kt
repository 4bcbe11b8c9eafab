/*
 * Makes a list of countries Parcelable by writing its size and then each Country's own parcel
 * form, and rebuilding the list in that same order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

import android.os.Parcel
import android.os.Parcelable

data class RoamingAvailableCountries(
    val availableCountries: List<Country>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<Country>().apply {
            // The count written by writeToParcel must be read first, and each later read must
            // follow the write order, or the Country reads fall out of step.
            val size = parcel.readInt()
            repeat(size) {
                add(Country.CREATOR.createFromParcel(parcel))
            }
        }
    )

    companion object CREATOR : Parcelable.Creator<RoamingAvailableCountries> {
        override fun createFromParcel(parcel: Parcel): RoamingAvailableCountries {
            return RoamingAvailableCountries(parcel)
        }

        override fun newArray(size: Int): Array<RoamingAvailableCountries?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availableCountries.size)
        // Countries are written inline one after another, so a list of two writes the int 2 and
        // then both countries back to back.
        availableCountries.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
