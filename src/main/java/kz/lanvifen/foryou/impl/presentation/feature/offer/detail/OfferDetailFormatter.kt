/*
 * Chooses the main button label for an offer from its type, its promo code and its connection
 * flag. Any case with no matching branch gets an empty plain-string label.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.OfferDetails
import kz.lanvifen.foryou.impl.domain.model.OfferType
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

internal class OfferDetailFormatter {

    fun getButtonText(
        offerDetails: OfferDetails,
    ): ResourceText {
        return when {
            offerDetails.type == OfferType.PROMOCODE -> {
                // A null promo code counts as empty, so the catching label shows until a code is
                // present.
                if (offerDetails.promoCode.orEmpty().isEmpty()) {
                    ResourceText.Res(R.string.catching_promo_code)
                } else {
                    ResourceText.Res(R.string.copy_and_navigate)
                }
            }

            // For example, a connected SERVICE offer fails this branch and the PRIZE branch, so it
            // gets the empty label.
            offerDetails.type == OfferType.SERVICE && !offerDetails.connected -> {
                ResourceText.Res(R.string.for_you_connect)
            }

            offerDetails.type == OfferType.PRIZE && !offerDetails.connected -> {
                ResourceText.Res(R.string.foryou_save)
            }

            else -> ResourceText.String(String.empty)
        }
    }
}
