package kz.lanvifen.foryou.api.presentation.offer.status

/** What a button of the offer status screen does; text is the action's name in the backend's answer. */
enum class OfferStatusButtonActionType(val text: String) {
    BackToOffer("backToOffer"),
    ShowTopUpBalance("showTopUpBalance"),
}
