/*
 * One row of TicketItemData.details: a title, subtitle and icon, each possibly null.
 */
package kz.lanvifen.events.impl.domain.model

data class TicketItemDetailsData(
    val title: String?,
    val subTitle: String?,
    val icon: String?
)
