/*
 * One filter row: an optional offer type, a visible title and a mutable selection flag.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory.filterBottomsheet

data class HistoryFilterItemUiState(val type: String?, val title: String, var selected: Boolean)
