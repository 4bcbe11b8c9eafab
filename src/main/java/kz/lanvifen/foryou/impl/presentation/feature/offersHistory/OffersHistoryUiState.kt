/*
 * Screen state for the offers history. histories is a list of block lists, and the view model
 * fills it with exactly one element. defaultHistories is the repository's empty-history block, and
 * isRefreshing marks a load in progress.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory

import kz.lanvifen.foryou.impl.domain.model.offersHistory.OffersEmptyHistoryBlock
import kz.lanvifen.foryou.impl.domain.model.offersHistory.OffersHistoryBlock
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf

data class OffersHistoryUiState(
    val histories: ImmutableList<List<OffersHistoryBlock>> = immutableListOf(),
    val defaultHistories: OffersEmptyHistoryBlock? = null,
    val isRefreshing: Boolean = false
)
