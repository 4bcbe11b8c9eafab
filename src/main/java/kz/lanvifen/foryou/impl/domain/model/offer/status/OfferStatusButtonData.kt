package kz.lanvifen.foryou.impl.domain.model.offer.status

/** A button of the connection status page, as the backend names its action and style. */
data class OfferStatusButtonData(
    val title: String,
    val action: String,
    val style: String,
)
