/*
 * Wraps a PromotionUIType as the Parcelable launch argument passed to the my-tickets screen.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType

@Parcelize
class MyTicketsLauncher(
    val promotionUIType: PromotionUIType
) : Parcelable
