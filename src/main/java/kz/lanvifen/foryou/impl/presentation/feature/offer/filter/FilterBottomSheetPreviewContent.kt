/*
 * Builds a fixed FilterBottomSheet preview with three filter rows and an action handler that does
 * nothing, so the sheet can be drawn without HistoryFilterViewModel.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter

import androidx.compose.runtime.Composable
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.item.HistoryFilterItemUiState
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.immutableListOf

/**
 * All three rows share String.empty as their type and none is selected, so the preview shows only
 * the titles with no choice made. oldState is null, and onAction ignores every click, so tapping a
 * row or the button changes nothing.
 */
val filterBottomSheetPreviewContent: @Composable () -> Unit = {
    FilterBottomSheet(
        uiState = HistoryFilterUIState(
            uiState = immutableListOf(
                HistoryFilterItemUiState(
                    type = String.empty,
                    titleResString = R.string.offers_history_bottom_sheet_show_all,
                    isSelected = false
                ),
                HistoryFilterItemUiState(
                    type = String.empty,
                    titleResString = R.string.offers_history_bottom_sheet_show_with_promocode,
                    isSelected = false
                ),
                HistoryFilterItemUiState(
                    type = String.empty,
                    titleResString = R.string.offers_history_bottom_sheet_show_without_promocode,
                    isSelected = false
                )
            ),
            oldState = null
        ),
        onAction = {}
    )
}
