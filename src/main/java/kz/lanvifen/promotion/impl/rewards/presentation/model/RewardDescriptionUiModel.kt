/*
 * Groups a non-null title with a list of description rows and flattens them into a Parcel: the
 * title first, then a count, then each row written inline with no markers between rows.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class RewardDescriptionUiModel(
    val title: String,
    val items: List<RewardDescriptionItemUiModel>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<RewardDescriptionItemUiModel>().apply {
            // The count read first decides how many rows are decoded. A count of 2 reads exactly
            // two four-string rows, and a count of 0 leaves items empty.
            repeat(parcel.readInt()) {
                this += RewardDescriptionItemUiModel.CREATOR.createFromParcel(parcel)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardDescriptionUiModel> {
            override fun createFromParcel(parcel: Parcel) = RewardDescriptionUiModel(parcel)
            override fun newArray(size: Int): Array<RewardDescriptionUiModel?> = arrayOfNulls(size)
        }
    }
}
