/*
 * Carries one nullable id as a Parcelable. writeToParcel and CREATOR.createFromParcel handle the
 * same single string, so any added field must be written and read at the same position in both.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

data class AcceptStockDTO(
    val id: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptStockDTO> {
        override fun createFromParcel(parcel: Parcel): AcceptStockDTO {
            return AcceptStockDTO(parcel.readString())
        }

        override fun newArray(size: Int): Array<AcceptStockDTO?> {
            return arrayOfNulls(size)
        }
    }
}
