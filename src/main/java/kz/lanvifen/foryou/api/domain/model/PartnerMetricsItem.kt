package kz.lanvifen.foryou.api.domain.model

/** The offer a partner-offer analytics event is about. */
data class PartnerMetricsItem(
    val offerType: String,
    val isGame: Boolean,
    val offerId: String,
    val isPersonal: Boolean,
    val offerName: String? = null,
)
