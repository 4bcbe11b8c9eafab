/*
 * Holds the details of one offer as plain strings, flags and nested models, and derives a display
 * price that joins the new price with the charge period.
 */
package kz.lanvifen.foryou.impl.domain.model

import kz.zalvafen.core.domain.util.ext.empty

internal data class OfferDetails(
    val banner: String,
    val blocks: List<OfferDetailsBlock>,
    val connected: Boolean,
    val deeplink: String,
    val description: String,
    val expiryDateInfo: OfferDetailsExpiryDate?,
    val headerName: String?,
    val offerId: Int,
    val partnerIcon: String,
    val partnerLink: String,
    val price: OfferDetailsPrice,
    val promoCode: String?,
    val status: List<OfferDetailsStatus>?,
    val title: String,
    val type: OfferType,
    val chargePeriod: String,
) {

    /**
     * Gives String.empty when newPrice is empty. For example, newPrice "500" with chargePeriod
     * "month" gives "500/ month", and with an empty period it gives "500".
     */
    val priceWithPeriod: String
        get() = if (price.newPrice.isEmpty()) {
            String.empty
        } else if (chargePeriod.isEmpty()) {
            price.newPrice
        } else {
            price.newPrice + "/ " + chargePeriod
        }
}
