/*
 * One charge line of a day in a detailing response, read from JSON by the Gson names and passed
 * between Android components as a Parcelable. DetailingDetailItemDTO writes and rebuilds its costs
 * through writeToParcel and CREATOR.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailingDetailByDayDTO(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("spendingName")
    val spendingName: String,
    @SerializedName("spendingDetail")
    val spendingDetail: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("chargeless")
    val chargeless: Boolean,
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Only iconUrl may come back
     * null; the other reads use !! and throw if a null string was written.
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
        parcel.writeString(spendingName)
        parcel.writeString(spendingDetail)
        parcel.writeString(amount)
        parcel.writeString(time)
        // The flag is stored as 1 or 0, and the reading constructor treats any nonzero int as
        // true.
        parcel.writeInt(if (chargeless) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailingDetailByDayDTO> {
        override fun createFromParcel(parcel: Parcel): DetailingDetailByDayDTO {
            return DetailingDetailByDayDTO(parcel)
        }

        override fun newArray(size: Int): Array<DetailingDetailByDayDTO?> {
            return arrayOfNulls(size)
        }
    }
}
