/*
 * Nullable code, message, mutable category list and total unread count.
 */
package kz.zalvafen.notifications.pushes.data.model

data class PushCategoriesApiModel(
    val code: String?,
    val message: String?,
    val categories: MutableList<PushCategoryResponse>?,
    val totalUnreadCount: Int?
)
