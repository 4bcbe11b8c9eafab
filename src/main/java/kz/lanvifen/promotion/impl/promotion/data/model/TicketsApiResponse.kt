/*
 * Holds the ticket list under items, nested inside the TicketsDataResponse envelope.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

data class TicketsApiResponse(
    val items: List<TicketApiModel>,
)
