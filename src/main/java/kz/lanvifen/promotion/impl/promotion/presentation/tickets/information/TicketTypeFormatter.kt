/*
 * Maps a ticket type string to a localized toolbar title, which it reads from string resources
 * through the given Context.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

import android.content.Context

import kz.lanvifen.promotion.R

internal class TicketTypeFormatter(private val context: Context) {

    fun getFormattedToolbarTitle(ticketType: String): String {
        // Matching is exact and case-sensitive, so "coffee" or any unknown type falls back to the
        // food title.
        return when (ticketType) {
            TICKET_TYPE_COFFEE -> context.getString(R.string.ticket_information_title_coffee)
            TICKET_TYPE_TICKET -> context.getString(R.string.ticket_information_title_ticket)
            TICKET_TYPE_ICE_RINK -> context.getString(R.string.ticket_information_title_ice_rink)
            else -> context.getString(R.string.ticket_information_title_food)
        }
    }

    companion object {
        private const val TICKET_TYPE_COFFEE = "COFFEE"
        /**
         * The value "FESTIVAL" selects the ticket title, not a separate festival title.
         */
        private const val TICKET_TYPE_TICKET = "FESTIVAL"
        private const val TICKET_TYPE_ICE_RINK = "ICE_RINK"
    }
}
