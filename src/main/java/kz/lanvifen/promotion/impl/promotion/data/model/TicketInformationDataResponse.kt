/*
 * Wraps one ticket's details under data; returned when fetching or creating a ticket.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

data class TicketInformationDataResponse(
    val data: TicketInformationApiModel,
)
