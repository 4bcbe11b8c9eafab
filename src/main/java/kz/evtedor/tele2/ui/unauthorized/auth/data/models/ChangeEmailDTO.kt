/*
 * Holds a reply with a message, an otpId and a blockInterval. Gson fills each field from the JSON
 * key named in its annotation. As a Parcelable it writes two strings and then a long, and CREATOR
 * reads them back in that same order.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangeEmailDTO(
    @SerializedName("message")
    val message: String,
    @SerializedName("otpId")
    val otpId: String,
    @SerializedName("blockInterval")
    val blockInterval: Long,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(otpId)
        parcel.writeLong(blockInterval)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeEmailDTO> {
        override fun createFromParcel(parcel: Parcel): ChangeEmailDTO {
            // Reads fields in write order, and each !! throws if the parcel holds a null string at
            // that position.
            return ChangeEmailDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<ChangeEmailDTO?> {
            return arrayOfNulls(size)
        }
    }
}
