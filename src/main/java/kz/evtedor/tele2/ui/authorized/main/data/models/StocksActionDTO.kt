/*
 * Holds a promotion action read by Gson and lets it travel inside a Parcel. writeToParcel writes
 * type, then a 0/1 marker for whether data is present, then the three strings of data.
 * createFromParcel reads them back in that same order, so the two sides must always change
 * together.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What joining a promotion does: [data] names the promotion to accept and the question asked first. */
data class StocksActionDTO(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: StocksActionDataDTO?
) : Parcelable {

    /**
     * Not Parcelable itself; its three fields are written flat into the parent's parcel.
     */
    data class StocksActionDataDTO(
        @SerializedName("id")
        val id: String?,
        @SerializedName("confirmationTitle")
        val confirmationTitle: String?,
        @SerializedName("confirmationSubtitle")
        val confirmationSubtitle: String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        /**
         * The marker lets a null data survive the round trip: 0 means no strings follow, so the
         * reader builds null instead of reading three strings.
         */
        parcel.writeInt(if (data == null) 0 else 1)
        data?.let {
            parcel.writeString(it.id)
            parcel.writeString(it.confirmationTitle)
            parcel.writeString(it.confirmationSubtitle)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StocksActionDTO> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order: type,
         * marker, then id, title and subtitle.
         */
        override fun createFromParcel(parcel: Parcel) = StocksActionDTO(
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else StocksActionDataDTO(parcel.readString(), parcel.readString(), parcel.readString())
        )

        override fun newArray(size: Int): Array<StocksActionDTO?> = arrayOfNulls(size)
    }
}
