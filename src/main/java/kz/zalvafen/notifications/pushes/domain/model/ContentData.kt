/*
 * Holds one push content item; only id, createdAt and queryParameters lack defaults, so every
 * construction must pass those three.
 */
package kz.zalvafen.notifications.pushes.domain.model

data class ContentData(
    var id: Int,
    var categoryId: Int? = null,
    var createdAt: String,
    var title: String? = null,
    var body: String? = null,
    var deeplink: String? = null,
    var displayType: String? = null,
    var customFields: List<CustomFieldsData?>? = null,
    var showMessageDate: Boolean = false,
    val queryParameters: OfferParameters?
)
