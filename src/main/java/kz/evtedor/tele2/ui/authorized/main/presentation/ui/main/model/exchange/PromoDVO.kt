/*
 * Stores two non-null doubles in a fixed order. ResourcesAdjustOrExchangeDVO calls this
 * constructor directly after its own presence flag, so this write and read order must stay in step
 * with that class.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange

import android.os.Parcel
import android.os.Parcelable

data class PromoDVO(
    val availableMaxAmount: Double,
    val bonusMultiplication: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(availableMaxAmount)
        parcel.writeDouble(bonusMultiplication)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoDVO> {
        override fun createFromParcel(parcel: Parcel): PromoDVO {
            return PromoDVO(parcel)
        }

        override fun newArray(size: Int): Array<PromoDVO?> {
            return arrayOfNulls(size)
        }
    }
}
