/*
 * Envelope for the ticket list endpoint, nesting TicketsApiResponse under data.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

data class TicketsDataResponse(
    val data: TicketsApiResponse,
)
