/*
 * One adjustable resource of a constructor tariff, made Parcelable by hand. The nested optional
 * AdditionalInfoDataDTO is written behind a presence flag, so the reader knows whether any of its
 * fields follow.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One adjustable resource (voice, data or sms) of a constructor tariff.
 */
data class ResourcesAdjustOrExchangeDataDTO(
    @SerializedName("idResource")
    val idResource: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("currentValueV2")
    val currentValueV2: Double,
    @SerializedName("unitPrice")
    val unitPrice: Int,
    @SerializedName("unitMinAmount")
    val unitMinAmount: Int,
    @SerializedName("unitMaxAmount")
    val unitMaxAmount: String,
    @SerializedName("additionalInfo")
    val additionalInfo: AdditionalInfoDataDTO?
) : Parcelable {
    /**
     * Reads the fields in exactly writeToParcel's order: int, string, double, int, int, string,
     * then the flag and any nested fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) AdditionalInfoDataDTO.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idResource)
        parcel.writeString(type)
        parcel.writeDouble(currentValueV2)
        parcel.writeInt(unitPrice)
        parcel.writeInt(unitMinAmount)
        parcel.writeString(unitMaxAmount)
        // When additionalInfo is null only 0 is written, and the reader stops there; otherwise 1
        // is written, followed by the nested fields.
        if (additionalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline, directly after the flag, so its own
            // reader has to consume exactly those fields.
            additionalInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The CREATOR Android looks up to rebuild instances; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<ResourcesAdjustOrExchangeDataDTO> {
        override fun createFromParcel(parcel: Parcel) = ResourcesAdjustOrExchangeDataDTO(parcel)

        override fun newArray(size: Int): Array<ResourcesAdjustOrExchangeDataDTO?> = arrayOfNulls(size)
    }
}
