/*
 * Moves a service parameter's seven strings through an Android Parcel. writeToParcel writes them
 * in declaration order and createFromParcel reads them in that same order, so a field added or
 * moved on one side must be matched on the other.
 */
package kz.lanvifen.service.api.presentation.model

import android.os.Parcel
import android.os.Parcelable

class ServiceParamDvo(
    val button: String,
    val title: String,
    val subTitle: String,
    val action: String?,
    val url: String?,
    val iconUrl: String?,
    val code: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(button)
            writeString(title)
            writeString(subTitle)
            writeString(action)
            writeString(url)
            writeString(iconUrl)
            writeString(code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceParamDvo> {
        /**
         * button, title and subTitle are read with !!, so a null there throws
         * NullPointerException. action, url, iconUrl and code come back as null when they were
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): ServiceParamDvo {
            return ServiceParamDvo(
                button = parcel.readString()!!,
                title = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                action = parcel.readString(),
                url = parcel.readString(),
                iconUrl = parcel.readString(),
                code = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServiceParamDvo?> {
            return arrayOfNulls(size)
        }
    }
}
