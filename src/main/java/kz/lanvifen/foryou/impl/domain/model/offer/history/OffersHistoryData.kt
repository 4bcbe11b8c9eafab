/*
 * Pairs a possibly empty list of history blocks with one required, non-null empty-history block.
 */
package kz.lanvifen.foryou.impl.domain.model.offer.history

data class OffersHistoryData(
    val histories: List<OffersHistoryBlock>,
    val defaultHistory: OffersEmptyHistoryBlock
)
