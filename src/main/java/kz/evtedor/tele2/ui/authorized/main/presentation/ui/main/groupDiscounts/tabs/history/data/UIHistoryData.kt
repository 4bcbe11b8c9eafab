package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data

import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.HistoryDTO

/** Turns a group's history into the rows of its list. */
interface UIHistoryData {
    fun getHistoriesData(history: HistoryDTO): List<Any>
}
