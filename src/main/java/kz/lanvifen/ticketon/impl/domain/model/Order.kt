/*
 * Holds one order's sale details, badges and cost, and builds a display string from its optional
 * show date.
 */
package kz.lanvifen.ticketon.impl.domain.model

import java.time.Year
import java.time.ZonedDateTime
import kz.lanvifen.core.domain.utils.ext.toZoneString

data class Order(
    val saleId: String,
    val action: String,
    val showDate: ZonedDateTime?,
    val place: String,
    val address: String,
    val imageUrl: String,
    val badges: List<Badge>,
    val cost: Money
) {

    val formattedShowDate: String
        get() {
            // The year is left out only when showDate falls in the current year.
            val format = if (showDate?.year == Year.now().value) {
                "dd MMMM, HH:mm"
            } else {
                "dd MMMM yyyy, HH:mm"
            }
            // A null showDate gives an empty string.
            return showDate?.toZoneString(format).orEmpty()
        }
}
