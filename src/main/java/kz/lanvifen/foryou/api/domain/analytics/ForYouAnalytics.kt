/*
 * Declares the For You analytics events the screens report, taps and views, each carrying the
 * offer id, title or page it concerns. Offer ids are a String in some methods and an Int in
 * others.
 */
package kz.lanvifen.foryou.api.domain.analytics

import kz.lanvifen.foryou.api.domain.model.PartnerMetricsItem

interface ForYouAnalytics {
    fun onBoardingButtonClicked(page: Int)
    fun onForYouFaqClicked()
    fun onForYouForClientsClicked(offerId: String, isPersonal: Boolean)
    fun onForYouForYouClicked(offerId: String, isPersonal: Boolean)
    fun onForYouHistoryOffersClicked()
    fun onHistoryOffersAllOffersClicked()
    fun onShowSortClicked(title: String)
    fun onConnectStatusButtonClicked(offerId: String, isSuccess: Boolean)
    fun onForYouCancelClick(offerId: Int)
    fun onForYouReplenishClick(offerId: Int)
    fun onForYouHistoryOffersOffersClicked(offerId: String, title: String)
    fun onForYouOfferInfoClicked(title: String)
    fun onOfferButtonClicked(item: PartnerMetricsItem)
    fun onOfferCopyGoClicked(item: PartnerMetricsItem)
    fun onPartnerCopyClicked(item: PartnerMetricsItem)
    fun trackOnForYouConnectionStatus(title: String)
}
