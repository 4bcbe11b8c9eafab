/*
 * Holds one operation id, read by Gson from the operation_id JSON key, and carries it in a Parcel
 * as a single long.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OperationParcelizeDTO(
    @SerializedName("operation_id") val operationId: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(operationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationParcelizeDTO> {
        override fun createFromParcel(parcel: Parcel): OperationParcelizeDTO {
            // Reads back the one long that writeToParcel wrote, so a field added later must be
            // written and read in the same order.
            return OperationParcelizeDTO(parcel.readLong())
        }

        override fun newArray(size: Int): Array<OperationParcelizeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
