/*
 * Implements ForYouAnalytics by turning each call into one AnalyticsManager event: a fixed name
 * plus a map of the call's values. Plain events go through the vararg send, which builds the map
 * from pairs. Partner events pass a PartnerMetricsItem, which the other send overload spreads into
 * five keys before calling the vararg one. Values keep their Kotlin types in the map.
 */
package kz.lanvifen.foryou.impl.analytics

import kz.lanvifen.foryou.api.domain.analytics.ForYouAnalytics
import kz.lanvifen.foryou.api.domain.model.PartnerMetricsItem
import kz.zalvafen.analytics.AnalyticsManager

/** Sends For You's events, each under one name with the values it is about. */
class DefaultForYouAnalytics(private val analyticsManager: AnalyticsManager) : ForYouAnalytics {

    override fun onBoardingButtonClicked(page: Int) = send("ForYou_Onboarding_Click", "page" to page)
    override fun onForYouFaqClicked() = send("ForYou_Faq_Click")
    override fun onForYouForClientsClicked(offerId: String, isPersonal: Boolean) =
        send("ForYou_ForClients_Click", "offer_id" to offerId, "is_personal" to isPersonal)
    override fun onForYouForYouClicked(offerId: String, isPersonal: Boolean) =
        send("ForYou_ForYou_Click", "offer_id" to offerId, "is_personal" to isPersonal)
    override fun onForYouHistoryOffersClicked() = send("ForYou_HistoryOffers_Click")
    override fun onHistoryOffersAllOffersClicked() = send("HistoryOffers_AllOffers_Click")
    override fun onShowSortClicked(title: String) = send("HistoryOffers_Sort_Click", "title" to title)
    override fun onConnectStatusButtonClicked(offerId: String, isSuccess: Boolean) =
        send("ForYou_ConnectStatus_Click", "offer_id" to offerId, "is_success" to isSuccess)
    /**
     * Here offer_id is an Int, while the click events above send it as a String. For example,
     * onForYouCancelClick(7) sends ForYou_Cancel_Click with {offer_id=7}.
     */
    override fun onForYouCancelClick(offerId: Int) = send("ForYou_Cancel_Click", "offer_id" to offerId)
    override fun onForYouReplenishClick(offerId: Int) = send("ForYou_Replenish_Click", "offer_id" to offerId)
    override fun onForYouHistoryOffersOffersClicked(offerId: String, title: String) =
        send("HistoryOffers_Offer_Click", "offer_id" to offerId, "title" to title)
    override fun onForYouOfferInfoClicked(title: String) = send("ForYou_OfferInfo_Click", "title" to title)
    override fun onOfferButtonClicked(item: PartnerMetricsItem) = send("ForYou_OfferButton_Click", item)
    override fun onOfferCopyGoClicked(item: PartnerMetricsItem) = send("ForYou_OfferCopyGo_Click", item)
    override fun onPartnerCopyClicked(item: PartnerMetricsItem) = send("ForYou_PartnerCopy_Click", item)
    override fun trackOnForYouConnectionStatus(title: String) = send("ForYou_ConnectionStatus_View", "title" to title)

    /**
     * A null offerName is put in the map as a null value rather than left out.
     */
    private fun send(name: String, item: PartnerMetricsItem) = send(
        name,
        "offer_type" to item.offerType,
        "is_game" to item.isGame,
        "offer_id" to item.offerId,
        "is_personal" to item.isPersonal,
        "offer_name" to item.offerName,
    )

    /**
     * toMap keeps the last value when a key repeats, though no event here repeats one. Events
     * without pairs send an empty map.
     */
    private fun send(name: String, vararg params: Pair<String, Any?>) = analyticsManager.sendEvent(name, params.toMap())
}
