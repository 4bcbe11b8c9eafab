/*
 * Holds one page of history with the limit, offset and total paging values.
 */
package kz.zalvafen.finance.domain.model.main.history

data class HistoryContent(
    val limit: Int,
    val offset: Int,
    val total: Int,
    var history: List<History>
)
