/*
 * Holds the filter sheet's screen state: the list of filter options, each carrying its own
 * selected flag.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter

import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.item.HistoryFilterItemUiState
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf

internal data class HistoryFilterUIState(
    val filterItemList: ImmutableList<HistoryFilterItemUiState> = immutableListOf()
)
