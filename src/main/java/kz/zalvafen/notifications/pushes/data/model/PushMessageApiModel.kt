/*
 * Combines a required page, category name and icon link with optional code and message.
 */
package kz.zalvafen.notifications.pushes.data.model

data class PushMessageApiModel(
    var code: String? = null,
    var message: String? = null,
    var page: PageResponse,
    val categoryName: String,
    val categoryIconLink: String
)
