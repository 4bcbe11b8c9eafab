/*
 * Parcelable wrapper that carries a PromotionUIType to the route resolver screen.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.route

import android.os.Parcel
import android.os.Parcelable
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType

class PromotionRouteResolverLauncher(
    val promotionUIType: PromotionUIType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the wrapped type is written, through its own writeToParcel, so this parcel's layout
        // is exactly that of PromotionUIType.
        promotionUIType.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionRouteResolverLauncher> =
            object : Parcelable.Creator<PromotionRouteResolverLauncher> {
                override fun createFromParcel(parcel: Parcel): PromotionRouteResolverLauncher =
                    PromotionRouteResolverLauncher(PromotionUIType.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<PromotionRouteResolverLauncher?> =
                    arrayOfNulls(size)
            }
    }
}
