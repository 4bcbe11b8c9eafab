/*
 * Holds one labelled integer amount that Gson fills from the "title" and "value" JSON keys, and
 * passes it between Android components as a Parcelable by writing and reading its two fields in
 * the same fixed order.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefillBalanceHintDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: Int
) : Parcelable{
    /**
     * Reads the fields in the order writeToParcel writes them, and throws NullPointerException if
     * the title read back is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefillBalanceHintDTO> {
        override fun createFromParcel(parcel: Parcel): RefillBalanceHintDTO {
            return RefillBalanceHintDTO(parcel)
        }

        override fun newArray(size: Int): Array<RefillBalanceHintDTO?> {
            return arrayOfNulls(size)
        }
    }
}
