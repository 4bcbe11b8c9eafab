/*
 * Wraps one OperationParcelizeDTO for passing in a Parcel. Its parcel holds only the nested
 * operation's single long, so this class's read and write paths must stay in step with that
 * class's.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import android.os.Parcel
import android.os.Parcelable

data class PayResponseParcelizeDTO(
    val operation: OperationParcelizeDTO
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested operation is written inline, without a class name header
        operation.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayResponseParcelizeDTO> {
        override fun createFromParcel(parcel: Parcel): PayResponseParcelizeDTO {
            // Reading hands the same parcel to the nested creator, which matches the inline write
            // and needs no class lookup.
            return PayResponseParcelizeDTO(OperationParcelizeDTO.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PayResponseParcelizeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
