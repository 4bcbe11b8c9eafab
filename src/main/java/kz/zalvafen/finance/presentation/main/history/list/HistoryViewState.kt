/*
 * Closed set of states the history list screen can be given: prepared detail data, fetched history
 * entries, a prompt to pick a period with the current one, and a new period title.
 */
package kz.zalvafen.finance.presentation.main.history.list

import kz.zalvafen.finance.domain.model.main.history.History
import kz.zalvafen.finance.presentation.model.main.history.HistoryDetailsUi
import kz.zalvafen.finance.presentation.model.main.history.period.Period

sealed class HistoryViewState {
    data class OnHistoryDetailsReady(val details: HistoryDetailsUi) : HistoryViewState()
    data class OnHistoryFetched(val history: List<History>) : HistoryViewState()
    data class OnShowSelectPeriod(val period: Period?) : HistoryViewState()
    data class OnPeriodUpdated(val title: String) : HistoryViewState()
}
