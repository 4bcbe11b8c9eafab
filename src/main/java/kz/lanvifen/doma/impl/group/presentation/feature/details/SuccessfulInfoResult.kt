/*
 * Parcelable result carrying a message and the boolean isAddingRecipientFlow. writeToParcel and
 * createFromParcel must keep the same field order, the string first and then the int.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.details

import android.os.Parcel
import android.os.Parcelable

internal class SuccessfulInfoResult(
    val message: String,
    val isAddingRecipientFlow: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            // Stored as 1 or 0; reading treats any nonzero int as true.
            writeInt(if (isAddingRecipientFlow) 1 else 0)
        }
    }

    internal companion object CREATOR : Parcelable.Creator<SuccessfulInfoResult> {
        override fun createFromParcel(parcel: Parcel): SuccessfulInfoResult {
            val message = parcel.readString()
            val isAddingRecipientFlow = parcel.readInt() != 0
            // The !! holds because writeToParcel always writes the non-null message; a parcel
            // without it would throw here.
            return SuccessfulInfoResult(
                message = message!!,
                isAddingRecipientFlow = isAddingRecipientFlow
            )
        }

        override fun newArray(size: Int): Array<SuccessfulInfoResult?> {
            return arrayOfNulls(size)
        }
    }
}
