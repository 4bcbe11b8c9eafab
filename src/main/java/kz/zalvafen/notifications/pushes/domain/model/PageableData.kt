/*
 * Mutable paging details (offset, page number and size, and sort flags), each defaulting to null.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class PageableData (
    var offset: Int? = null,
    var sort: SortData? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var sorted: Boolean? = null,
    var unsorted: Boolean? = null
)
