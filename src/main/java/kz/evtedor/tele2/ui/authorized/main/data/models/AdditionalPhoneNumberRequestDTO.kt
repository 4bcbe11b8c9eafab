/*
 * Request body pairing a non-null msisdn with a non-null contactPhone, made Parcelable. Only
 * contactPhone has an explicit SerializedName, so msisdn is serialized under its property name.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalPhoneNumberRequestDTO(
    val msisdn: String,
    @SerializedName("contactPhone")
    val contactPhone: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(contactPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalPhoneNumberRequestDTO> {
        override fun createFromParcel(parcel: Parcel): AdditionalPhoneNumberRequestDTO {
            // The !! assertions depend on writeToParcel having written two non-null strings. A
            // parcel that holds a null at either position throws NullPointerException here.
            return AdditionalPhoneNumberRequestDTO(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdditionalPhoneNumberRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
