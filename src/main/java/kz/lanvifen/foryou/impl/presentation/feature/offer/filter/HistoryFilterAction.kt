/*
 * Defines the two events the filter sheet reports: a button press, or a radio click carrying that
 * row's state.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter

import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.item.HistoryFilterItemUiState

sealed interface HistoryFilterAction {
    object OnButtonClicked : HistoryFilterAction

    class OnRadioClicked(
        val filterItemUi: HistoryFilterItemUiState
    ) : HistoryFilterAction
}
