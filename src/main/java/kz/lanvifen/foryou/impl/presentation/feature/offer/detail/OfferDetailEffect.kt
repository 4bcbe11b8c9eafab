/*
 * Lists the one-off effects the offer detail screen emits: copying a promo code, opening a link,
 * closing the screen, and opening either the status screen or a blocks bottom sheet.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect

internal sealed interface OfferDetailEffect {

    class CopyPromoCode(
        val promoCode: String,
    ) : OfferDetailEffect

    class OpenBrowser(
        val link: String,
    ) : OfferDetailEffect

    class CloseScreen(
        val withErrorRefresh: Boolean,
    ) : OfferDetailEffect

    /**
     * Only this effect and the blocks sheet effect also implement DebounceEffect.
     */
    class OpenOfferStatusScreen(
        val launcher: OfferStatusLauncher,
    ) : OfferDetailEffect, DebounceEffect

    class OpenBlocksBottomSheetScreen(
        val title: String,
        val description: String,
    ) : OfferDetailEffect, DebounceEffect
}
