/*
 * Holds one content item; only id, createdAt and queryParameters have no default, so they must
 * always be passed.
 */
package kz.zalvafen.notifications.pushes.data.model

data class ContentResponse(
    var id: Int,
    var categoryId: Int? = null,
    var createdAt: String,
    var title: String? = null,
    var body: String? = null,
    var deeplink: String? = null,
    var displayType: String? = null,
    var customFields: List<CustomFieldsResponse>? = null,
    val queryParameters: OfferParametersResponse?
)
