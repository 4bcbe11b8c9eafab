/*
 * Row model for one history entry, with a resolved colour int and a title font size.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data

data class UIHistoryItem(
        val title: String?,
        val subtitle: String?,
        val date: String?,
        val time: String?,
        val itemStatusColorRes: Int = 0,
        val titleSizeRes: Float = 0f,
)
