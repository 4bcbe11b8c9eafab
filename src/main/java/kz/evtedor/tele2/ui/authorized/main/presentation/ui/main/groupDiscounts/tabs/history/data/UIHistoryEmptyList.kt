/*
 * Row model added when the history item list is empty.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data

data class UIHistoryEmptyList(
        val emptyListTitle: String
)
