package kz.zalvafen.core.ui.extension

private const val PHONE_DIGITS = 10

/**
 * "77011234567", "87011234567" or "7011234567" gives "+7 701 123 45 67"; a text with fewer digits
 * comes back as it is.
 */
fun String.toPhoneFormat(): String {
    val digits = filter { it.isDigit() }
    if (digits.length < PHONE_DIGITS) return this
    val number = digits.takeLast(PHONE_DIGITS)
    return "+7 ${number.substring(0, 3)} ${number.substring(3, 6)} ${number.substring(6, 8)} ${number.substring(8)}"
}
