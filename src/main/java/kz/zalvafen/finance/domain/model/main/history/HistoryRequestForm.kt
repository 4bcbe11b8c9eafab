/*
 * Carries a date range and paging values for a history request; dates and offset can change after
 * creation.
 */
package kz.zalvafen.finance.domain.model.main.history

data class HistoryRequestForm(
    var dateFrom: String,
    var dateTo: String,
    var offset: Int = 0,
    val limit: Int = 0
)
