/*
 * Parcels a notification's text and icon strings followed by one required button, which
 * BottomSheetButtonsUiModel writes and reads inline rather than through writeParcelable, so no
 * class name or null marker is stored.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceNotificationUiModel(
    val text: String?,
    val icon: String?,
    val button: BottomSheetButtonsUiModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(icon)
        button.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceNotificationUiModel> {
        override fun createFromParcel(parcel: Parcel): ServiceNotificationUiModel {
            return ServiceNotificationUiModel(
                parcel.readString(),
                parcel.readString(),
                BottomSheetButtonsUiModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ServiceNotificationUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
