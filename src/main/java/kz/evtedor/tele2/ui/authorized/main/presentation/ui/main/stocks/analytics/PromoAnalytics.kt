/*
 * Sends one analytics event for a click on a promo's details, passing the given service name under
 * a fixed parameter key.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.analytics

import kz.zalvafen.analytics.AnalyticsManager

class PromoAnalytics(
    private val analyticsManager: AnalyticsManager
) {
    fun logDetailsClick(serviceName: String) {
        analyticsManager.sendEvent(PROMO_DETAILS_CLICK_EVENT_NAME, mapOf(PARAM_SERVICE_NAME_KEY to serviceName))
    }
}

private const val PARAM_SERVICE_NAME_KEY = "serviceName"
private const val PROMO_DETAILS_CLICK_EVENT_NAME = "Promos_More_Click"
