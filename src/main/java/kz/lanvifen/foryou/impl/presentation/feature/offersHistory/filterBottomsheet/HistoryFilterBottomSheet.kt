/*
 * Shows a bottom sheet of three offer-history filters and passes the chosen action to the host.
 * Content holds the filter list in Compose state, and radio clicks replace that list. The action
 * click calls onButtonClick and then dismisses the sheet.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory.filterBottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import kz.lanvifen.foryou.impl.R

class HistoryFilterBottomSheet : Tele2BottomSheetComposeFragment() {


    /**
     * Set by the host; when null, the action click just dismisses.
     */
    var onButtonClick: ((HistoryFilterItemAction) -> Unit)? = null

    @Composable
    override fun Content() {
        val mutableFilteredItemList = remember { mutableStateOf(getFilterItemList()) }

        // Each radio click rebuilds the list, so other items reset to unselected and only the item
        // with the matching type flips; e.g. clicking an unselected promocode item yields
        // all=false, promocode=true, service=false.
        FilterBottomSheet(
            listOfFilterItemUi = mutableFilteredItemList,
            filterItemActionClick = {
                onButtonClick?.invoke(it)
                dismiss()
            },
            onRadioClicked = { radioFilter ->
                val selectedId = radioFilter.type
                val items = getFilterItemList()
                mutableFilteredItemList.value = items.map { item ->
                    if (item.type == selectedId) radioFilter.copy(selected = !radioFilter.selected)
                    else item
                }
            }
        )
    }

    /**
     * type null marks the show-all entry.
     */
    private fun getFilterItemList(): List<HistoryFilterItemUiState> {
        return listOf(
            HistoryFilterItemUiState(
                type = null,
                title = getString(R.string.offers_history_bottom_sheet_show_all),
                false
            ),
            HistoryFilterItemUiState(
                type = getString(R.string.foryou_offer_type_promocode),
                title = getString(R.string.offers_history_bottom_sheet_show_with_promocode),
                false
            ),
            HistoryFilterItemUiState(
                type = getString(R.string.foryou_offer_type_service),
                title = getString(R.string.offers_history_bottom_sheet_show_without_promocode),
                false
            ),
        )
    }
}
