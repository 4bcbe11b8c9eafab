/*
 * Every property is nullable but lacks a default, so all eight must be passed.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class LatestPushData(
    val id: Int?,
    val pushRequestId: Int?,
    val categoryId: Int?,
    val createdAt: String?,
    val title: String?,
    val body: String?,
    val displayType: String?,
    val customFields: List<LatestPushAdditionalData>?,
)
