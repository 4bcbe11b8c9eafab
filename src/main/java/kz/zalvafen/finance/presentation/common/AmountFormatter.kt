/*
 * Turns raw amount input into display text: it strips every non-digit, drops leading zeros,
 * formats the remaining digits with the decimal formatter and wraps the result in the localized
 * amount string.
 */
package kz.zalvafen.finance.presentation.common

import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.finance.R

class AmountFormatter(
    private val decimalFormatter: DecimalFormatter,
    private val resourceManager: ResourceManager,
) {

    /**
     * Example: "0 012a5" cleans to "00125", loses its zeros to "125", and is then formatted and
     * wrapped. Input with no digits, or with only zeros, returns an empty string instead of a
     * wrapped blank.
     */
    fun getFormattedAmount(amount: String): String =
        getCleanAmount(amount)
            .let { amount ->
                var cleanAmount = amount
                while (cleanAmount.startsWith("0"))
                    cleanAmount = cleanAmount.removePrefix("0")
                cleanAmount
            }
            .let { amount ->
                if (amount.isEmpty()) "" else decimalFormatter.formatText(amount)
            }
            .let { amount ->
                if (amount == "") "" else resourceManager.getString(R.string.mfs_amount_text, amount)
            }

    fun getCleanAmount(amount: String): String = amount.filter { it.isDigit() }
}
