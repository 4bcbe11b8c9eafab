/*
 * Flattens a bottom-sheet description, made of three nullable strings and an optional button list,
 * into a Parcel and rebuilds it in the same field order. The reader must consume values exactly as
 * written: the strings, then an int flag, then, only when the flag is 1, a count followed by that
 * many buttons parsed by BottomSheetButtonsUiModel's CREATOR.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceBottomSheetUiModel(
    val action: String?,
    val title: String?,
    val subtitle: String?,
    val buttons: List<BottomSheetButtonsUiModel>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // Null marker, then the size and each button written inline
        val buttons = this.buttons
        // Example: a null list writes only 0, while an empty list writes 1 then 0, so null and
        // empty stay distinct after reading.
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            for (button in buttons) {
                button.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceBottomSheetUiModel> {
        override fun createFromParcel(parcel: Parcel): ServiceBottomSheetUiModel {
            return ServiceBottomSheetUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { BottomSheetButtonsUiModel.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ServiceBottomSheetUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
