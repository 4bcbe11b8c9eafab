/*
 * Validates identity numbers with a passport pattern and a 12-digit UIN checksum, and strips dash
 * and space separators from UIN text.
 */
package kz.evtedor.tele2.utils

import java.util.regex.Pattern
import kz.zalvafen.core.domain.util.ext.empty

object UINUtils {

    /**
     * Accepts 3 to 12 ASCII letters or digits, and the lookahead rejects all-zero strings such as
     * 000.
     */
    const val passportPattern = "^(?!^0+\$)[a-zA-Z0-9]{3,12}\$"

    fun isPassportNumberValid(passportNumber: String): Boolean {
        val pattern = Pattern.compile(passportPattern)
        val matcher = pattern.matcher(passportNumber)
        return matcher.matches()
    }

    fun getCleanUINNumber(text: String): String {
        // " - " is removed before single spaces, because the reverse order would leave a dash
        // behind; for example, "123 - 456" becomes "123456".
        return text.replace(" - ", String.empty).replace(" ", String.empty)
    }

    // The 12th digit is the weighted sum of the first 11 digits modulo 11;
    // a result of 10 triggers a second pass with shifted weights.
    fun isValidUIN(inn: String): Boolean {
        return try {
            // Only the first 12 characters are checked, and a non-digit among them yields false.
            // For example, twelve zeros give sum 0 and check digit 0, which matches.
            if (inn.length >= 12) {
                var sum = 0

                for (i in 0..10) {
                    sum += inn[i].toString().toInt() * (i + 1)
                }

                val checkDigit = sum % 11
                val controlDigit = if (checkDigit != 10) {
                    inn.substring(11, 12)
                } else {
                    sum = 0

                    for (i in 0..10) {
                        // The weights run 3 to 10, then 11 where (i+3)%11 is 0, then 1 and 2 for
                        // the last two digits.
                        var weight = (i + 3) % 11
                        if (weight == 0) {
                            weight = 11
                        }

                        sum += weight * inn[i].toString().toInt()
                    }

                    val secondCheckDigit = sum % 11
                    if (secondCheckDigit == 10) {
                        return false
                    }

                    return secondCheckDigit == inn.substring(11, 12).toInt()
                }

                checkDigit == controlDigit.toInt()
            } else {
                false
            }
        } catch (_: NumberFormatException) {
            false
        }
    }
}
