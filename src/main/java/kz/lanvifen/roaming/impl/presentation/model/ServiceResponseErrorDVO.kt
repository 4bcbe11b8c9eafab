/*
 * Wraps an optional set of texts and an action for an error from a service response, and parcels
 * it by hand. The outer writer puts an int presence marker, then lets the nested class append its
 * four strings directly into the same Parcel. The outer creator reads that marker and, when it is
 * nonzero, hands the same Parcel to the nested creator to consume those strings.
 */
package kz.lanvifen.roaming.impl.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceResponseErrorDVO(val params: ServiceResponseParamDVO?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether params follow
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ServiceResponseParamDVO(
        val button: String,
        val title: String,
        val subTitle: String,
        val action: String
    ) : Parcelable {

        /**
         * The strings go in the fixed order button, title, subTitle, action, and the nested
         * creator reads them back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(button)
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(action)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ServiceResponseParamDVO> {
            override fun createFromParcel(parcel: Parcel): ServiceResponseParamDVO {
                return ServiceResponseParamDVO(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ServiceResponseParamDVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ServiceResponseErrorDVO> {
        override fun createFromParcel(parcel: Parcel): ServiceResponseErrorDVO {
            // A marker of 0 gives null params, while a marker of 1 followed by four strings
            // rebuilds the nested object.
            return ServiceResponseErrorDVO(
                if (parcel.readInt() == 0) null
                else ServiceResponseParamDVO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ServiceResponseErrorDVO?> {
            return arrayOfNulls(size)
        }
    }
}
