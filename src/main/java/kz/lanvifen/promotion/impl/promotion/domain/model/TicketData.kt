/*
 * Describes a ticket that can travel in an Android Parcel; writeToParcel and Creator must handle
 * the six fields in the same order.
 */
package kz.lanvifen.promotion.impl.promotion.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TicketData(
    val id: String,
    val type: TicketType,
    val text: String?,
    val iconUrl: String?,
    val status: String?,
    val dateStringValue: String?
) : Parcelable {
    /**
     * The check ignores case, so "expired" also counts; a null status gives false.
     */
    fun isExpired(): Boolean = status.equals(STATUS_EXPIRED, ignoreCase = true)
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        // The type is stored by name, and reading it back uses valueOf, which throws for an
        // unknown name.
        writeString(type.name)
        writeString(text)
        writeString(iconUrl)
        writeString(status)
        writeString(dateStringValue)
    }

    class Creator : Parcelable.Creator<TicketData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TicketData(
                readString()!!,
                TicketType.valueOf(readString()!!),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TicketData>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketData> = Creator()
    }
}

private const val STATUS_EXPIRED = "EXPIRED"
