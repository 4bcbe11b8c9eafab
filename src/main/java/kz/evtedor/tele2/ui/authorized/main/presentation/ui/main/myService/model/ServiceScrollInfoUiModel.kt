/*
 * Carries a title and subtitle through a Parcel by hand. Both sides keep the order title, then
 * subtitle. A mismatch between writeToParcel and createFromParcel would silently swap the two
 * texts. Null values are written and read back as null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceScrollInfoUiModel(
    val title: String?,
    val subtitle: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceScrollInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): ServiceScrollInfoUiModel {
            return ServiceScrollInfoUiModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServiceScrollInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
