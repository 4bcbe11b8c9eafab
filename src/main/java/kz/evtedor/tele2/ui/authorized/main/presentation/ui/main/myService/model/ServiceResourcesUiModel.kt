/*
 * Carries one resource line of a service, an icon and a text, through a Parcel. writeToParcel
 * writes icon and then text, and createFromParcel reads them in the same order. Reordering only
 * one side would swap the two values after a round trip. Either value may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceResourcesUiModel(
    val icon: String?,
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceResourcesUiModel> {
        override fun createFromParcel(parcel: Parcel): ServiceResourcesUiModel {
            return ServiceResourcesUiModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServiceResourcesUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
