package kz.zalvafen.core.ui.formatter

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Amounts with their thousands apart: 1500000.5 reads "1 500 000.5".
 */
class DecimalFormatter {

    private val numberRegex = Regex("""(\d+)([.,]\d+)?""")

    /**
     * Groups the digits of every number in [text]; the rest of the text stays. A text that is
     * formatted already comes back the same.
     */
    fun formatText(text: String): String = numberRegex.replace(text) { match ->
        group(match.groupValues[1]) + match.groupValues[2]
    }

    /**
     * At most two decimals, none when the amount is whole.
     */
    fun format(value: BigDecimal): String {
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = GROUPING_SEPARATOR
            decimalSeparator = '.'
        }
        return DecimalFormat("#,##0.##", symbols).format(value)
    }

    /**
     * An amount given as text, as [format] writes it; a text that is no number comes back as it is.
     */
    fun formatAmount(text: String): String = text.toBigDecimalOrNull()?.let(::format) ?: text

    private fun group(digits: String): String =
        digits.reversed().chunked(3).joinToString(GROUPING_SEPARATOR.toString()).reversed()

    private companion object {
        const val GROUPING_SEPARATOR = ' '
    }
}
