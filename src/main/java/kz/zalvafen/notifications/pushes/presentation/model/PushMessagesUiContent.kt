/*
 * Holds one page of push messages for a category, with nullable paging fields, the category's name
 * and icon link, and an empty list when no content is given.
 */
package kz.zalvafen.notifications.pushes.presentation.model

data class PushMessagesUiContent(
    var totalPages: Int? =null,
    var totalElements: Int? = null,
    var size: Int? = null,
    var content: List<PushMessagesUi> = emptyList(),
    var number: Int? = null,
    var first: Boolean? = null,
    var last: Boolean? = null,
    var numberOfElements: Int? = null,
    var empty: Boolean? = null,
    val categoryName : String,
    val categoryIconLink: String
)
