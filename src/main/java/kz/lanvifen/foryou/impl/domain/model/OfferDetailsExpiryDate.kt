/*
 * Expiry entry of an offer, shown as an icon, a label and a value.
 */
package kz.lanvifen.foryou.impl.domain.model

internal data class OfferDetailsExpiryDate(
    val icon: String,
    val label: String,
    val value: String,
)
