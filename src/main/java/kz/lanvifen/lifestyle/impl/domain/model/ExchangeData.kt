/*
 * Holds one exchange quote and builds its display texts on each read.
 */
package kz.lanvifen.lifestyle.impl.domain.model

import kz.lanvifen.lifestyle.impl.presentation.utils.formatToCurrency

data class ExchangeData(
    val gb: Int,
    val from: Beneficiary,
    val to: Beneficiary,
    val balance: Int
) {
    /**
     * Amount is gb times the source rate, so gb 5 and rate 200 give 1000, then formatted.
     */
    val withdrawText: String
        get() = "${(gb * from.rate).formatToCurrency()} ${from.currency}"

    /**
     * Only the source rate is formatted; the target rate prints as a raw Int.
     */
    val exchangeRateText: String
        get() = "${from.rate.formatToCurrency()} ${from.currency} = ${to.rate} ${to.currency}"
}
