/*
 * Offer prices kept as strings; only newPrice feeds the combined price and period text.
 */
package kz.lanvifen.foryou.impl.domain.model

internal data class OfferDetailsPrice(
    val newPrice: String,
    val oldPrice: String,
)
