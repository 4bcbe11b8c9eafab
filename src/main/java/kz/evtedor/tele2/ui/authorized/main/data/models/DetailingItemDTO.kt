/*
 * A detailing summary item with an icon, type, spending labels, amount and a chargeless flag,
 * parsed by Gson and passed as a Parcelable. The reading constructor and writeToParcel must keep
 * the same field order, because a Parcel stores values without names.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailingItemDTO(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("spendingType")
    val spendingType: String,
    @SerializedName("spendingTypeDetail")
    val spendingTypeDetail: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("chargeless")
    val chargeless: Boolean,
) : Parcelable {
    /**
     * Only iconUrl is read as nullable. The other string reads use !! and throw if a null was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(iconUrl)
        parcel.writeString(type)
        parcel.writeString(spendingType)
        parcel.writeString(spendingTypeDetail)
        parcel.writeString(amount)
        // Written as 1 or 0, and the constructor maps any nonzero int back to true.
        parcel.writeInt(if (chargeless) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailingItemDTO> {
        override fun createFromParcel(parcel: Parcel): DetailingItemDTO {
            return DetailingItemDTO(parcel)
        }

        override fun newArray(size: Int): Array<DetailingItemDTO?> {
            return arrayOfNulls(size)
        }
    }
}
