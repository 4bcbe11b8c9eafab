/*
 * Lists the promotion kinds known to the UI, each with a string value, and parcels a kind by its
 * constant name.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.model

import android.os.Parcel
import android.os.Parcelable

enum class PromotionUIType(val value: String) : Parcelable {
    MEDEU("medeu"),
    SXODIM_FEST("sxodim_fest"),
    ABR("abr_plus");

    companion object CREATOR : Parcelable.Creator<PromotionUIType> {
        override fun createFromParcel(parcel: Parcel): PromotionUIType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PromotionUIType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes name, e.g. "ABR" rather than "abr_plus", which is the form valueOf in
        // createFromParcel expects.
        parcel.writeString(name)
    }
}
