/*
 * Lists the user taps the offer status screen reports, each a stateless singleton object.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.status

sealed interface OfferStatusAction {

    object OnBackClicked : OfferStatusAction

    object OnRetryClicked : OfferStatusAction

    object OnTopUpClicked : OfferStatusAction

    object OnBackToForYouClicked : OfferStatusAction
}
