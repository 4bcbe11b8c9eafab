/*
 * A push's custom field; all four properties default to null.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class CustomFieldsData(
    var type: String? = null,
    var data: PushMessageAdditionalData? = null,
    var deeplink: String? = null,
    var imageUrl: String? = null
)
