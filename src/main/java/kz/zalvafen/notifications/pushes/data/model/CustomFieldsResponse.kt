/*
 * Holds one custom field entry, with all four properties nullable and defaulting to null.
 */
package kz.zalvafen.notifications.pushes.data.model

data class CustomFieldsResponse(
    var type: String? = null,
    var data: PushMessageAdditionalResponse? = null,
    var deeplink: String? = null,
    var imageUrl: String? = null
)
