/*
 * Represents the two outcomes of loading the my-tickets page: either a list of fetched tickets or
 * no tickets found.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine

import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData

sealed class MyTicketsPageViewState {

    data class TicketsFetched(val ticketList: List<TicketData>) : MyTicketsPageViewState()

    object TicketsNotFound : MyTicketsPageViewState()
}
