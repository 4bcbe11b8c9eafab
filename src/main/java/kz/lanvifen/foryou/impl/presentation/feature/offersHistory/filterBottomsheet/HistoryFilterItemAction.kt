/*
 * Action sent from the filter sheet: nothing selected, or Selected carrying the chosen item.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory.filterBottomsheet

sealed interface HistoryFilterItemAction {
    object NotSelected : HistoryFilterItemAction
    class Selected(val filterItemUi: HistoryFilterItemUiState) : HistoryFilterItemAction
}
