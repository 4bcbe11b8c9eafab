/*
 * Pins DecimalFormatter's output: thousands grouped with spaces and two decimals at most.
 */
package kz.zalvafen.core.ui.formatter

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class DecimalFormatterTest {

    private val formatter = DecimalFormatter()

    @Test
    fun `formatText groups the thousands of each number and keeps the rest of the text`() {
        assertEquals("1 500 000", formatter.formatText("1500000"))
        // Only the digits are regrouped; the word, the decimals .75 and the ₸ sign stay as they
        // were.
        assertEquals("Balance 12 500.75 ₸", formatter.formatText("Balance 12500.75 ₸"))
        // Formatting twice gives the same text, so the already grouped "12 500" is not split
        // again.
        assertEquals("12 500 ₸", formatter.formatText(formatter.formatText("12500 ₸")))
    }

    @Test
    fun `format shows at most two decimals and none for a whole amount`() {
        assertEquals("2 500", formatter.format(BigDecimal("2500.00")))
        // The trailing zeros of 2500.00 are dropped, and 1234.567 is rounded to two places.
        assertEquals("1 234.57", formatter.format(BigDecimal("1234.567")))
    }
}
