/*
 * Carries one notification category's data, mute flag, unread count and latest push; all fields
 * nullable.
 */
package kz.zalvafen.notifications.pushes.data.model

data class PushCategoryResponse(
    val id: Int?,
    val categoryInfoId: Int?,
    val name: String?,
    val iconLink: String?,
    val onMute: Boolean?,
    val unreadCount: Int?,
    val latestPush: LatestPushResponse?
)
