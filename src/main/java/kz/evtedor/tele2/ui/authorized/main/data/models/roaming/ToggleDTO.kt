/*
 * Carries a toggle's enabled flag, action and arguments, and writes them to a Parcel in a fixed
 * order that its Parcel constructor reads back.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

import android.os.Parcel
import android.os.Parcelable

data class ToggleDTO(
    val enabled: Boolean,
    val action: String,
    val actionArgs: ActionArgsDTO
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them; a null action string throws through
     * the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        ActionArgsDTO.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the flag as 1 or 0, and the constructor's != 0 check turns it back into a
        // Boolean.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(action)
        actionArgs.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToggleDTO> {
        override fun createFromParcel(parcel: Parcel): ToggleDTO {
            return ToggleDTO(parcel)
        }

        override fun newArray(size: Int): Array<ToggleDTO?> {
            return arrayOfNulls(size)
        }
    }
}
