/*
 * Events the offers history screen sends: offer and close taps, refresh, opening and submitting
 * the filter, and a navigation result typed as Any.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.history

sealed interface OffersHistoryAction {

    class OnOfferClicked(
        val id: Int,
        val type: String,
    ) : OffersHistoryAction

    object OnCloseClicked : OffersHistoryAction

    object OnRefreshOffers : OffersHistoryAction

    object OnFilterClick : OffersHistoryAction

    class OnFilterSubmitted(val type: String?, val title: String) : OffersHistoryAction

    class OnNavigationResult(val result: Any) : OffersHistoryAction
}
