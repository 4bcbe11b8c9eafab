/*
 * Analytics events of the tickets section: taps on a section or a category, and two screen views,
 * one with no tickets for the location and one for the error page.
 */
package kz.lanvifen.ticketon.api.domain.analytics

interface TicketonAnalytics {

    fun ticketsSectionNameClick(sectionName: String)

    fun ticketsCategoryNameClick(categoryCode: String)

    fun ticketsNoTicketsLocationScreenView()

    fun ticketsErrorPageView()
}
