/*
 * Defines the ticket information view state; its only case carries the fetched
 * TicketInformationData to display.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

import kz.lanvifen.promotion.impl.promotion.domain.model.TicketInformationData

internal sealed class TicketInformationViewState {
    data class TicketInformationFetched(
        val ticketInformation: TicketInformationData
    ) : TicketInformationViewState()
}
