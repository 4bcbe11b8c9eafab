/*
 * Carries a type string and a nested DataDTO, mapped from JSON by Gson and passed between Android
 * components as a Parcelable, with the string written before the nested object's fields.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResourcesDataDTO(
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: DataDTO
) : Parcelable {
    /**
     * Must read in writeToParcel's order; a null string fails at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        DataDTO.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourcesDataDTO> {
        override fun createFromParcel(parcel: Parcel): ResourcesDataDTO {
            return ResourcesDataDTO(parcel)
        }

        override fun newArray(size: Int): Array<ResourcesDataDTO?> {
            return arrayOfNulls(size)
        }
    }
}
