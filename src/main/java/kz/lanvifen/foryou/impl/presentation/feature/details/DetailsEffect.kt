/*
 * Lists one-shot commands that the details view model emits for the fragment to carry out; the
 * fragment's effect handler maps each subtype to exactly one navigation call.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details

import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher

internal sealed interface DetailsEffect {
    object CloseScreen : DetailsEffect

    class OpenBrowser(val link: String) : DetailsEffect

    class OpenOfferStatusScreen(val launcher: OfferStatusLauncher) : DetailsEffect

    class OpenErrorScreen(val throwable: Throwable) : DetailsEffect

    class OpenBlocksBottomSheetScreen(val title: String, val description: String) :
        DetailsEffect

    class CopyPromoCode(val promoCode: String) : DetailsEffect
}
