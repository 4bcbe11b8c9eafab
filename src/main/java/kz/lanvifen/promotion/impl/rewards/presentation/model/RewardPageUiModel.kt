/*
 * Describes a reward page with five nullable strings plus an optional button and awards block, and
 * round-trips it through a Parcel. Each optional child is preceded by an int flag, 1 when it is
 * present and 0 when it is absent.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class RewardPageUiModel(
    val header: String?,
    val title: String?,
    val subtitle: String?,
    val rules: String?,
    val bannerUrl: String?,
    val button: RewardButtonUiModel?,
    val awards: RewardDescriptionUiModel?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            RewardButtonUiModel.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            RewardDescriptionUiModel.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(rules)
        parcel.writeString(bannerUrl)
        // The let returns the Unit from writeToParcel, which is not null, so the elvis branch that
        // writes 0 runs only when button is null.
        button?.let { button ->
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        awards?.let { award ->
            parcel.writeInt(1)
            award.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardPageUiModel> {
            override fun createFromParcel(parcel: Parcel) = RewardPageUiModel(parcel)
            override fun newArray(size: Int): Array<RewardPageUiModel?> = arrayOfNulls(size)
        }
    }
}
