/*
 * Immutable value holder of four strings: button label, image link, subtitle, title.
 */
package kz.lanvifen.foryou.impl.domain.model

data class OfferStatusData(
    val buttonName: String,
    val imageLink: String,
    val subtitle: String,
    val title: String,
)
