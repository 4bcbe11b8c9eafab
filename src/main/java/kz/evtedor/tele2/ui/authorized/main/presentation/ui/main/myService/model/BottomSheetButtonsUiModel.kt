/*
 * Carries one bottom-sheet button's action, label and optional enabled state, and moves it to and
 * from an Android Parcel. writeToParcel writes the two strings and then the nullable Boolean.
 * CREATOR.createFromParcel reads them back in the same order, so both must change together.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetButtonsUiModel(
    val action: String?, val text: String?, val enabled: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetButtonsUiModel> = object :
            Parcelable.Creator<BottomSheetButtonsUiModel> {
            // Any nonzero flag counts as present, and a stored 0 then reads back as false, so
            // null, true and false all survive the round trip.
            override fun createFromParcel(source: Parcel) = BottomSheetButtonsUiModel(
                source.readString(),
                source.readString(),
                source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 }
            )

            override fun newArray(size: Int): Array<BottomSheetButtonsUiModel?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(text)
        // Presence flag, then the value only when present
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }
    }
}
