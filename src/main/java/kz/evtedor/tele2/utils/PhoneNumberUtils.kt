package kz.evtedor.tele2.utils

/**
 * Phone numbers are kept as ten digits without the country code, e.g. "7011234567", and shown
 * as "+7 (701) 123 45 67", the mask of the phone input fields.
 */
private const val PHONE_DIGITS_LENGTH = 10
private val PHONE_GROUPS_REGEX = Regex("(\\d{3})(\\d{3})(\\d{2})(\\d{2})")
private const val PHONE_FORMAT = "+7 ($1) $2 $3 $4"

/**
 * Drops everything but digits and a leading country code 7 or 8 of an eleven-digit number:
 * "+7 (701) 123 45 67" and "87011234567" both give "7011234567". Null stays null.
 */
@JvmName("getPhoneNumberWithoutMaskOf")
fun String?.getPhoneNumberWithoutMask(): String? {
    val digits = this?.filter(Char::isDigit) ?: return null
    return if (digits.length == PHONE_DIGITS_LENGTH + 1 && (digits.first() == '7' || digits.first() == '8')) {
        digits.substring(1)
    } else {
        digits
    }
}

fun getPhoneNumberWithoutMask(phoneNumber: String?): String? = phoneNumber.getPhoneNumberWithoutMask()

/**
 * A number is correct when it has ten digits once the mask and country code are dropped.
 */
@JvmName("isPhoneNumberCorrectOf")
fun String?.isPhoneNumberCorrect(): Boolean = getPhoneNumberWithoutMask()?.length == PHONE_DIGITS_LENGTH

fun isPhoneNumberCorrect(number: String?): Boolean = number.isPhoneNumberCorrect()

/**
 * "7011234567", "77011234567" or "+7 701 123-45-67" gives "+7 (701) 123 45 67". A value that is
 * not a correct number is returned as it was.
 */
@JvmName("makeInFormatPhoneNumberOf")
fun String?.makeInFormatPhoneNumber(): String {
    if (!isPhoneNumberCorrect()) return this.orEmpty()
    return getPhoneNumberWithoutMask().orEmpty().replace(PHONE_GROUPS_REGEX, PHONE_FORMAT)
}

fun makeInFormatPhoneNumber(phoneNumber: String?): String = phoneNumber.makeInFormatPhoneNumber()

private val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$")

fun String?.isEmailValid(): Boolean = this != null && EMAIL_REGEX.matches(trim())
