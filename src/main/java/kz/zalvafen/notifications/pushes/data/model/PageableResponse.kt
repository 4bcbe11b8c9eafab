/*
 * Paging details: offset, page number, size and sort state, each nullable, defaulting null.
 */
package kz.zalvafen.notifications.pushes.data.model

data class PageableResponse (
    var offset: Int? = null,
    var sort: SortResponse? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var sorted: Boolean? = null,
    var unsorted: Boolean? = null
)
