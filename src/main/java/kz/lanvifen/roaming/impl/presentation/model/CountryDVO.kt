/*
 * Holds one country for the roaming screens, with a mutable selection flag. It is flattened into
 * an Android Parcel by hand, and the creator rebuilds it by reading the fields back in the exact
 * order writeToParcel wrote them.
 */
package kz.lanvifen.roaming.impl.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class CountryDVO(
    val countryCode: String,
    val name: String,
    val icon: String?,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryDVO> {
        override fun createFromParcel(parcel: Parcel): CountryDVO {
            // Fields are read in write order. A null countryCode or name fails the !! assertion,
            // icon may come back null, and any nonzero int means selected.
            return CountryDVO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CountryDVO?> {
            return arrayOfNulls(size)
        }
    }

}
