/*
 * Checks the string-to-date extensions with the "ddMMyyyy" pattern: a typed birthday reads back as
 * the same digits, and a day past the month's end is refused.
 */
package kz.lanvifen.core.domain.utils.ext

import java.time.LocalDate
import java.time.format.DateTimeParseException
import org.junit.Assert.assertEquals
import org.junit.Test

class DateExtTest {

    @Test
    fun `a birthday typed as digits reads back as the same digits`() {
        // 2020 is a leap year, so 29 February is a real date.
        val date = "29022020".toLocalDate("ddMMyyyy")

        assertEquals(LocalDate.of(2020, 2, 29), date)
        assertEquals("29022020", date.toString("ddMMyyyy"))
    }

    @Test(expected = DateTimeParseException::class)
    fun `a day the month does not have is rejected`() {
        "31042020".toLocalDate("ddMMyyyy")
    }
}
