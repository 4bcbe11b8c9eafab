/*
 * Holds the texts, links, promo code and image references for one ticket entry, plus a nullable
 * list of TicketItemDetailsData rows; every field may be null.
 */
package kz.lanvifen.events.impl.domain.model

data class TicketItemData(
    val title: String?,
    val subTitle: String?,
    val endDateText: String?,
    val details: List<TicketItemDetailsData>?,
    val button: String?,
    val promoCode: String?,
    val image: String?,
    val promoType: String?,
    val icon: String?,
    val url: String?,
    val titleOnTicket: String?,
    val descriptionOnTicket: String?
)
