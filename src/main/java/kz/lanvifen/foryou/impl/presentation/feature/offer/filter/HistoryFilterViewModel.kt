/*
 * Drives the history filter sheet. The state starts with an empty list, and init fills it with
 * three fixed options. Actions then either toggle the tapped option while clearing all others, or
 * emit an effect describing the chosen option. State and effects pass through the delegated
 * DefaultScreenController, which the screen reads from.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter

import androidx.lifecycle.ViewModel
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.feature.offer.filter.item.HistoryFilterItemUiState
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.setEffectSafely

internal class HistoryFilterViewModel : ViewModel(), ScreenController<
        HistoryFilterAction,
        HistoryFilterUIState,
        HistoryFilterEffect> by DefaultScreenController(
    HistoryFilterUIState(),
) {

    init {
        setState(
            HistoryFilterUIState(
                filterItemList = getFilterItemList(),
            )
        )
    }

    override fun action(action: HistoryFilterAction) {
        when (action) {
            is HistoryFilterAction.OnRadioClicked -> {
                // Selection is single-choice and matched by type, so the null-typed "show all"
                // item is matched like any other. The matching item becomes the tapped item with
                // its flag inverted, and every other item is cleared. For example, tapping an
                // already selected PROMOCODE leaves all three items unselected.
                val updatedList = ImmutableList(uiState.value.filterItemList.map {
                    when (it.type) {
                        action.filterItemUi.type -> {
                            action.filterItemUi.copy(selected = !action.filterItemUi.selected)
                        }
                        else -> {
                            it.copy(selected = false)
                        }
                    }
                })

                setState(uiState.value.copy(
                    filterItemList = updatedList
                ))
            }
            is HistoryFilterAction.OnButtonClicked -> {
                // find returns the first selected item or null. With nothing selected, the effect
                // carries isSelected false and null title and type. "Show all" also has a null
                // type and differs only by isSelected true.
                val selectedFilterItem = uiState.value.filterItemList.find { it.selected }
                setEffectSafely(
                    HistoryFilterEffect.OnFilterItemActionClick(
                        isSelected = selectedFilterItem?.selected ?: false,
                        titleRes = selectedFilterItem?.titleRes,
                        type = selectedFilterItem?.type
                    )
                )
            }
        }
    }

    /**
     * Every option starts unselected, so the sheet opens with no choice until a radio is tapped.
     */
    private fun getFilterItemList(): ImmutableList<HistoryFilterItemUiState> {
        return immutableListOf(
            HistoryFilterItemUiState(
                type = null,
                titleRes = R.string.offers_history_bottom_sheet_show_all,
                selected = false
            ),
            HistoryFilterItemUiState(
                type = "PROMOCODE",
                titleRes = R.string.offers_history_bottom_sheet_show_with_promocode,
                selected = false
            ),
            HistoryFilterItemUiState(
                type = "SERVICE",
                titleRes = R.string.offers_history_bottom_sheet_show_without_promocode,
                selected = false
            ),
        )
    }

}
