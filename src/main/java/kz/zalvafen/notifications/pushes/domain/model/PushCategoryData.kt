/*
 * Holds one push category's nullable fields; onMute and unreadCount are var, so they can change in
 * place.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class PushCategoryData(
    val id: Int?,
    val categoryInfoId: Int?,
    val name: String?,
    val iconLink: String?,
    var onMute: Boolean?,
    var unreadCount: Int?,
    val latestPush: LatestPushData?
)
