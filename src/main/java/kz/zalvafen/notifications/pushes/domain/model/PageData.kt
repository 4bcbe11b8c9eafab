/*
 * Holds one page of content entries with its paging and sort metadata.
 */
package kz.zalvafen.notifications.pushes.domain.model

/**
 * Only categoryName and categoryIconLink must be passed, while paging fields default to null and
 * content to an empty list.
 */
data class PageData (
    var totalPages: Int? = null,
    var totalElements: Int? = null,
    var size: Int? = null,
    var content: List<ContentData> = emptyList(),
    var number: Int? = null,
    var sort: SortData? = null,
    var first: Boolean? = null,
    var last: Boolean? = null,
    var numberOfElements: Int? = null,
    var pageable: PageableData? = null,
    var empty: Boolean? = null,
    val categoryName: String,
    val categoryIconLink: String
)
