/*
 * Carries a nullable button title and action and moves them through an Android Parcel as two
 * strings in a fixed order.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class RewardButtonUiModel(
    val title: String?,
    val action: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes title before action, and the private constructor reads them back in that same order,
     * so reordering either side swaps the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardButtonUiModel> {
            override fun createFromParcel(parcel: Parcel) = RewardButtonUiModel(parcel)
            override fun newArray(size: Int): Array<RewardButtonUiModel?> = arrayOfNulls(size)
        }
    }
}
