/*
 * Describes a country by id, code, name and optional icon, and writes these into an Android Parcel
 * so it can be passed between components.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

import android.os.Parcel
import android.os.Parcelable

data class CountryProfile(
    val id: Int,
    val code: String,
    val name: String,
    val icon: String?
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes; code and name throw if null, while icon may
     * stay null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        code = parcel.readString()!!,
        name = parcel.readString()!!,
        icon = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CountryProfile> {
        override fun createFromParcel(parcel: Parcel): CountryProfile {
            return CountryProfile(parcel)
        }

        override fun newArray(size: Int): Array<CountryProfile?> {
            return arrayOfNulls(size)
        }
    }
}
