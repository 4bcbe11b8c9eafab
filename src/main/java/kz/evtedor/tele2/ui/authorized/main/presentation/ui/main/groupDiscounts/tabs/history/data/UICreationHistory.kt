/*
 * Row model carrying the group creation date, placed at the list's end.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data

data class UICreationHistory(
        val createdInfo: String?
)
