package kz.zalvafen.finance.presentation.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.removeSpaces(): String = replace(" ", "")

/** The date this text holds in [dateFormat], or null when it holds none. */
fun String.toDate(dateFormat: String): Date? = try {
    SimpleDateFormat(dateFormat, Locale.getDefault()).parse(this)
} catch (exception: ParseException) {
    null
}

fun Date.toString(dateFormat: String, locale: Locale): String =
    SimpleDateFormat(dateFormat, locale).format(this)
