/*
 * Immutable value joining a list of button data with five non-null strings; equality compares the
 * list element by element.
 */
package kz.lanvifen.foryou.impl.domain.model.offer.status

data class OfferStatusData(
    val buttons: List<OfferStatusButtonData>,
    val imageLink: String,
    val subtitle: String,
    val title: String,
    val buttonTo: String,
    val buttonName: String
)
