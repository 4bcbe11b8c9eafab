/*
 * Wraps a reward page with a service-availability flag and writes both to a Parcel: the flag first
 * as an int, then the page's fields inline.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class RewardUiModel(
    val isServiceAvailable: Boolean,
    val page: RewardPageUiModel
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        RewardPageUiModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isServiceAvailable) 1 else 0)
        page.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardUiModel> {
            override fun createFromParcel(parcel: Parcel) = RewardUiModel(parcel)
            override fun newArray(size: Int): Array<RewardUiModel?> = arrayOfNulls(size)
        }
    }
}
