package kz.zalvafen.notifications.pushes.domain.model

/**
 * The query parameters of a message that carries a personal offer; value is the offer's id.
 */
data class OfferParameters(
    val value: String?
)
