/*
 * Checks the phone number and text helpers: stripping masks and the country code, validating
 * numbers, putting numbers back into the mask, and a few display formatters.
 */
package kz.evtedor.tele2.utils

import kz.evtedor.tele2.utils.extensions.camelToSnakeCase
import kz.evtedor.tele2.utils.extensions.formatBalance
import kz.evtedor.tele2.utils.extensions.toDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneNumberUtilsTest {

    @Test
    fun `mask and country code are dropped`() {
        assertEquals("7011234567", getPhoneNumberWithoutMask("+7 (701) 123 45 67"))
        // A leading 8 is dropped as the country code, just like +7, which leaves the same ten
        // digits.
        assertEquals("7011234567", "87011234567".getPhoneNumberWithoutMask())
        assertNull(getPhoneNumberWithoutMask(null))
    }

    @Test
    fun `a number is correct with ten digits`() {
        assertTrue("+7 (701) 123 45 67".isPhoneNumberCorrect())
        assertFalse(isPhoneNumberCorrect(number = "+7 (701) 123 45"))
        assertFalse(isPhoneNumberCorrect(number = null))
    }

    @Test
    fun `numbers are shown in the input mask and other text stays`() {
        assertEquals("+7 (701) 123 45 67", makeInFormatPhoneNumber("77011234567"))
        // Text that is not a full number comes back unchanged.
        assertEquals("12345", "12345".makeInFormatPhoneNumber())
    }

    @Test
    fun `texts for the screens`() {
        assertEquals("ic_minutes_red", "icMinutesRed".camelToSnakeCase())
        assertEquals("1 500 000", formatBalance(1500000))
        // Six digits are read as year, month and day, so 90, 02 and 15 become 15.02.1990; a date
        // already in that format stays as it is.
        assertEquals("15.02.1990", "900215".toDateFormat())
        assertEquals("15.02.1990", "15.02.1990".toDateFormat())
    }
}
