/*
 * Immutable record of one history entry: an integer offer id plus three strings.
 */
package kz.lanvifen.foryou.impl.domain.model.offersHistory

data class OffersHistoryBlock(
    val offerId: Int,
    val partnerIcon: String,
    val shortTitle: String,
    val type: String
)
