package kz.lanvifen.foryou.api.presentation.offer.status

/** How a button of the offer status screen looks; text is the style's name in the backend's answer. */
enum class OfferStatusButtonStyleType(val text: String) {
    Primary("primary"),
    Secondary("secondary"),
}
