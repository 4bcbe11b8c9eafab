/*
 * Holds a service's status and its text as a hand-written Parcelable. Both are written and read in
 * declaration order, status first. Unlike the other models here, both fields are non-null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceStatusInfoUiModel(
    val status: String,
    val text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceStatusInfoUiModel> {
        override fun createFromParcel(parcel: Parcel): ServiceStatusInfoUiModel {
            // readString() returns String?, and orEmpty() satisfies the non-null constructor. A
            // null that was read back therefore becomes "" instead of failing.
            return ServiceStatusInfoUiModel(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<ServiceStatusInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
