/*
 * One ticket as read from the API; only status and dateStringValue may be null.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

data class TicketApiModel(
    val id: String,
    val type: String,
    val text: String,
    val iconUrl: String,
    val status: String?,
    val dateStringValue: String?
)
