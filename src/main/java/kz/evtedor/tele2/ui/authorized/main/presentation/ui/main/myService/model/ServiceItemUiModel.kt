/*
 * Parcels one service entry: id, texts, enabled state, an optional bottom sheet, link text, button
 * type and category ids. The reader in CREATOR mirrors the write order exactly, so moving any
 * field shifts every later read.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceItemUiModel(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val enabled: Boolean,
    val buttonSheet: ServiceBottomSheetUiModel?,
    val linkText: String?,
    val buttonType: String?,
    val categoryIds: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        // Null marker, then the bottom sheet written inline
        if (buttonSheet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buttonSheet.writeToParcel(parcel, flags)
        }
        parcel.writeString(linkText)
        parcel.writeString(buttonType)
        // Writes the count then each string; createStringArrayList reads them back into an
        // ArrayList.
        parcel.writeStringList(categoryIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceItemUiModel> {
        override fun createFromParcel(parcel: Parcel): ServiceItemUiModel {
            return ServiceItemUiModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ServiceBottomSheetUiModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ServiceItemUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
