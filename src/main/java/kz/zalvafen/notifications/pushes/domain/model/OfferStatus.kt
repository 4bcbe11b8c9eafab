package kz.zalvafen.notifications.pushes.domain.model

/**
 * The answer to a personal offer, sent as the new status of the offer.
 */
enum class OfferStatus {
    ACCEPT,
    REJECT,
}
