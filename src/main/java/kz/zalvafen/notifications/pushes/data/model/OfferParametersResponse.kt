package kz.zalvafen.notifications.pushes.data.model

/**
 * The queryParameters of a message; value is the external id of the offer it carries.
 */
data class OfferParametersResponse(
    val value: String?
)
