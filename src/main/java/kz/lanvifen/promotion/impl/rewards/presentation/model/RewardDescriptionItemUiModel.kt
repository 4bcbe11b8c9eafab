/*
 * Carries four nullable strings for one description row and stores them in a Parcel. writeToParcel
 * and the private constructor share one field order, so the CREATOR can rebuild the row, including
 * when it sits inside a parent's parcel.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class RewardDescriptionItemUiModel(
    val iconType: String?,
    val date: String?,
    val status: String?,
    val text: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order is iconType, date, status, then text, and any change must be mirrored in the
     * constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconType)
        parcel.writeString(date)
        parcel.writeString(status)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardDescriptionItemUiModel> {
            override fun createFromParcel(parcel: Parcel) = RewardDescriptionItemUiModel(parcel)
            override fun newArray(size: Int): Array<RewardDescriptionItemUiModel?> = arrayOfNulls(size)
        }
    }
}
