/*
 * Carries the promotion type and UI model to the main page. @Parcelize supplies its Parcelable
 * implementation, so the args class stores it with putParcelable.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUi

@Parcelize
class PromotionMainPageLauncher(
    val promotionUIType: PromotionUIType,
    val promotionUi: PromotionUi
) : Parcelable
