/*
 * Immutable response carrying a status code, message, category list and total unread count, all
 * nullable.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class PushCategoriesData(
    val code: String?,
    val message: String?,
    val categories: List<PushCategoryData>?,
    val totalUnreadCount: Int?
)
