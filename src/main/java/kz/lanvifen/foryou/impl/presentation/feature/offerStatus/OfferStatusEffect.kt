/*
 * One-off navigation commands from the view model; the fragment maps each to a navigation call.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offerStatus

sealed interface OfferStatusEffect {
    object CloseScreen : OfferStatusEffect
    object OpenForYouScreen : OfferStatusEffect
}
