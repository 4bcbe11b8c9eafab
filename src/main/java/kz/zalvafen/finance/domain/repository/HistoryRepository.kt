package kz.zalvafen.finance.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.domain.model.main.history.HistoryContent
import kz.zalvafen.finance.domain.model.main.history.HistoryRequestForm

interface HistoryRepository {
    /**
     * One page of the operations done from [HistoryRequestForm.dateFrom] to
     * [HistoryRequestForm.dateTo]; the history holds HistoryDetails only.
     */
    suspend fun getHistory(form: HistoryRequestForm): Response<HistoryContent>
}
