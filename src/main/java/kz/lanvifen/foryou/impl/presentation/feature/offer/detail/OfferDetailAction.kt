/*
 * Lists the inputs the offer detail screen reports, as a closed set: those without data are
 * singleton objects, and those carrying data are classes.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

internal sealed interface OfferDetailAction {
    object OnRefreshClicked : OfferDetailAction

    object OnButtonClicked : OfferDetailAction

    object OnCloseClicked : OfferDetailAction

    class OnNavigationResult(val result: Any) : OfferDetailAction

    class OnBlocksClicked(
        val title: String,
        val description: String,
    ) : OfferDetailAction

    class OnPromoCodeClicked(val promoCode: String) : OfferDetailAction
}
