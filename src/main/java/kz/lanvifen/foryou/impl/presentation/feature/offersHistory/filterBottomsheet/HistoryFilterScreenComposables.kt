/*
 * Provides a preview lambda that renders FilterBottomSheet with three fixed items, all unselected,
 * and callbacks that do nothing.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory.filterBottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import kz.zalvafen.core.domain.util.ext.empty

/**
 * Being an internal var, the preview lambda can be reassigned anywhere in the module.
 */
internal object HistoryFilterScreenComposables {
  // Sample content for the filter bottom sheet with fixed items and no-op callbacks
  internal var filterBottomSheetPreview: @Composable () -> Unit = {
      val itemsState = remember {
          // onRadioClicked is a no-op, so this state is never replaced and every row stays
          // unselected; the show-all row comes last here, not first as in the fragment.
          mutableStateOf(
              value = listOf(
                  HistoryFilterItemUiState(
                      type = String.empty,
                      title = "Предложения с промокодом",
                      selected = false
                  ),
                  HistoryFilterItemUiState(
                      type = String.empty,
                      title = "Предложения без промокода",
                      selected = false
                  ),
                  HistoryFilterItemUiState(
                      type = String.empty,
                      title = "Все предложения",
                      selected = false
                  )
              )
          )
      }
      FilterBottomSheet(
          listOfFilterItemUi = itemsState,
          filterItemActionClick = {},
          onRadioClicked = {}
      )
  }
}
