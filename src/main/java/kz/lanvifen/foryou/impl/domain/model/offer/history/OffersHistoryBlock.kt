/*
 * Immutable record of an integer offerId plus three strings; equality and hashCode cover all four.
 */
package kz.lanvifen.foryou.impl.domain.model.offer.history

data class OffersHistoryBlock(
    val offerId: Int,
    val partnerIcon: String,
    val shortTitle: String,
    val type: String
)
