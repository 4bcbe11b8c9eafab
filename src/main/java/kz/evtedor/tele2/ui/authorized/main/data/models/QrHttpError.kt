/*
 * Single error entry with an operation id and a message, which Gson decodes and which is
 * parcelable. QrHttpErrorResponse parses a JSON array of these entries and returns the first
 * message.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QrHttpError(
    @SerializedName("operation_id")
    val operationId: Long,

    @SerializedName("message")
    val message: String
) : Parcelable {
    /**
     * Reads the long first and then the string, mirroring writeToParcel; a null message makes the
     * assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(operationId)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrHttpError> {
        override fun createFromParcel(parcel: Parcel): QrHttpError {
            return QrHttpError(parcel)
        }

        override fun newArray(size: Int): Array<QrHttpError?> {
            return arrayOfNulls(size)
        }
    }
}
