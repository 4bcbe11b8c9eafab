/*
 * One titled block of offer details, with a description and an icon.
 */
package kz.lanvifen.foryou.impl.domain.model

internal data class OfferDetailsBlock(
    val description: String,
    val icon: String,
    val title: String,
)
