/*
 * Reads a phone number from a picked contact and normalizes it: characters other than digits and
 * plus signs are stripped, then a leading 8 becomes +7. A separate formatter splits a ten-digit
 * national number into spaced groups after +7.
 */
package kz.lanvifen.core.ui.utils

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import kz.zalvafen.core.domain.util.ext.empty

private const val ALTERNATIVE_COUNTRY_CODE = "8"

/**
 * A negated class that matches every character that is neither a plus nor a digit, so replacing
 * matches with empty keeps only those.
 */
private const val DIGITAL_AND_PLUS_REGEX_PATTERN = "[^+0-9]"

private const val PHONE_WITHOUT_MASK_PATTERN = "(\\d{3})(\\d{3})(\\d{2})(\\d{2})"

const val DEFAULT_COUNTRY_CODE = "+7"

private const val PHONE_MASK_PATTERN = "+7 $1 $2 $3 $4"

const val PHONE_MAX_LENGTH = 10

const val PHONE_TEXT_FIELD_PREFIX = "+7 ("

const val PHONE_TEXT_FIELD_MASK = "###) ### ## ##"

fun Context.getPhoneOrNull(data: Intent?): String? {
    var phone: String? = null

    data?.data?.also { returnUri ->
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)

        val cursor =
            contentResolver.query(returnUri, projection, null, null, null)

        // Only the first row is read. A null cursor or an empty result leaves phone null, so the
        // function returns null.
        phone = if (cursor?.moveToFirst() == true) {
            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
        } else {
            null
        }
        cursor?.close()
    }

    return phone?.let { getPhoneWithCountryCode(it) }
}

fun getPhoneWithCountryCode(phoneNumber: String): String {
    val phoneWithoutSpecialCharacters = phoneNumber.replace(
        regex = Regex(pattern = DIGITAL_AND_PLUS_REGEX_PATTERN),
        replacement = String.empty
    )

    // Example: "8 (701) 123-45-67" strips to "87011234567", then becomes "+77011234567". Only the
    // first 8 is replaced.
    return if (phoneWithoutSpecialCharacters.startsWith(prefix = ALTERNATIVE_COUNTRY_CODE)) {
        phoneWithoutSpecialCharacters.replaceFirst(
            oldValue = ALTERNATIVE_COUNTRY_CODE,
            newValue = DEFAULT_COUNTRY_CODE
        )
    } else {
        phoneWithoutSpecialCharacters
    }
}

/**
 * Example: "7011234567" becomes "+7 701 123 45 67". Input with no run of ten digits is returned
 * unchanged.
 */
fun getPhoneFormatted(phoneWithoutCountryCode: String): String {
    return phoneWithoutCountryCode.replaceFirst(
        regex = Regex(pattern = PHONE_WITHOUT_MASK_PATTERN),
        replacement = PHONE_MASK_PATTERN
    )
}
