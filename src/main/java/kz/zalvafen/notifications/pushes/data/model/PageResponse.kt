/*
 * Mutable page of ContentResponse items with nullable paging fields, all defaulting to null.
 */
package kz.zalvafen.notifications.pushes.data.model

data class PageResponse (
    var totalPages: Int? = null,
    var totalElements: Int? = null,
    var size: Int? = null,
    var content: List<ContentResponse> = emptyList(),
    var number: Int? = null,
    var sort: SortResponse? = null,
    var first: Boolean? = null,
    var last: Boolean? = null,
    var numberOfElements: Int? = null,
    var pageable: PageableResponse? = null,
    var empty: Boolean? = null
)
