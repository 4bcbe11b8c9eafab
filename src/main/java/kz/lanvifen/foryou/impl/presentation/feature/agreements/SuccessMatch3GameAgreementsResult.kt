/*
 * Stateless Parcelable whose presence alone signals that the Match3 agreement succeeded. It is
 * posted as a navigation result. Parceling writes one int, which restoring reads and discards.
 */
package kz.lanvifen.foryou.impl.presentation.feature.agreements

import android.os.Parcel
import android.os.Parcelable

class SuccessMatch3GameAgreementsResult : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SuccessMatch3GameAgreementsResult> {
        override fun createFromParcel(parcel: Parcel): SuccessMatch3GameAgreementsResult {
            parcel.readInt()
            return SuccessMatch3GameAgreementsResult()
        }

        override fun newArray(size: Int) = arrayOfNulls<SuccessMatch3GameAgreementsResult>(size)
    }
}
