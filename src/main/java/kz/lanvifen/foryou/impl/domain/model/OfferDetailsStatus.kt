/*
 * One status entry of an offer, with an icon, a title and a type string.
 */
package kz.lanvifen.foryou.impl.domain.model

internal data class OfferDetailsStatus(
    val icon: String,
    val title: String,
    val type: String,
)
