/*
 * Immutable holder of three strings, used by OffersHistoryData as its default block.
 */
package kz.lanvifen.foryou.impl.domain.model.offersHistory

data class OffersEmptyHistoryBlock(
    val icon: String,
    val title: String,
    val subtitle: String,
)
