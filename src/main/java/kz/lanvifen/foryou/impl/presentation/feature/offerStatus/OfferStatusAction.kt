/*
 * The single user intent the offer status screen sends: a main button click.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offerStatus

sealed interface OfferStatusAction {
    object OnMainButtonClicked : OfferStatusAction
}
