/*
 * Pairs a list of OffersHistoryBlock entries with one OffersEmptyHistoryBlock default.
 */
package kz.lanvifen.foryou.impl.domain.model.offersHistory

data class OffersHistoryData(
    val histories: List<OffersHistoryBlock>,
    val defaultHistory: OffersEmptyHistoryBlock,
)
