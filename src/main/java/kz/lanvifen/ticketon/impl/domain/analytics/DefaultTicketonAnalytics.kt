/*
 * Forwards the four TicketonAnalytics events to AnalyticsManager.sendEvent under fixed event
 * names, adding a one-key map for the section and category clicks and no parameters for the two
 * page views.
 */
package kz.lanvifen.ticketon.impl.domain.analytics

import kz.lanvifen.ticketon.api.domain.analytics.TicketonAnalytics
import kz.zalvafen.analytics.AnalyticsManager

internal class DefaultTicketonAnalytics(
    private val analyticsManager: AnalyticsManager,
) : TicketonAnalytics {

    override fun ticketsSectionNameClick(sectionName: String) {
        analyticsManager.sendEvent("Tickets_SectionName_Click", mapOf("section" to sectionName))
    }

    override fun ticketsCategoryNameClick(categoryCode: String) {
        analyticsManager.sendEvent("Tickets_CategoryName_Click", mapOf("category" to categoryCode))
    }

    override fun ticketsNoTicketsLocationScreenView() {
        analyticsManager.sendEvent("Tickets_NoTicketsLocation_ScreenView")
    }

    override fun ticketsErrorPageView() {
        analyticsManager.sendEvent("Tickets_ErrorPage_View")
    }
}
