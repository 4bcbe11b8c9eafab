/*
 * Navigation commands from the view model; the fragment turns each into one navigator call.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.status

sealed interface OfferStatusEffect {

    object RetryOfferDetailScreen : OfferStatusEffect

    object ShowReplenishBalanceScreen : OfferStatusEffect

    object CloseScreen : OfferStatusEffect

    object BackToForYou : OfferStatusEffect
}
