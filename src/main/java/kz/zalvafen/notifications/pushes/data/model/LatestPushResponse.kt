/*
 * Holds one latest push record; every property is nullable with no default, so all must be passed.
 */
package kz.zalvafen.notifications.pushes.data.model

data class LatestPushResponse(
    val id: Int?,
    val pushRequestId: Int?,
    val categoryId: Int?,
    val createdAt: String?,
    val title: String?,
    val body: String?,
    val displayType: String?,
    val customFields: List<LastestPushAdditionaResponse>?,
)
