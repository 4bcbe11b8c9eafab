/*
 * Carries an error message and an optional ServiceParamDvo through a Parcel, writing the message
 * first and the params second, and reading them back in that order.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model

import android.os.Parcel
import android.os.Parcelable

import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

data class ServiceErrorResponseUiModel(
    val message: String?,
    val params: ServiceParamDvo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // writeParcelable stores the object's class name with its data and handles null itself.
        parcel.writeParcelable(params, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceErrorResponseUiModel> {
        override fun createFromParcel(parcel: Parcel): ServiceErrorResponseUiModel {
            return ServiceErrorResponseUiModel(
                parcel.readString(),
                parcel.readParcelable(ServiceErrorResponseUiModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ServiceErrorResponseUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
