/*
 * Date pattern constants and helpers that reformat a date string from one pattern to another, or
 * format a Date with a given locale.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kz.zalvafen.core.domain.util.ext.empty

const val DATE_FORMAT_FULL_MONTH = "d MMMM yyyy"
const val DAY_MONTH_PATTERN = "dd MMMM"
const val YEAR_MONTH_DAY_PATTERN = "yyyy-MM-dd"

/**
 * Both formats use the default locale; any parse failure, including a mismatched pattern, yields
 * an empty string rather than an exception.
 */
fun String.convertDateFormat(oldDatePattern: String, newDatePattern: String): String = try {
    val oldDateFormat = SimpleDateFormat(oldDatePattern)
    SimpleDateFormat(newDatePattern).format(oldDateFormat.parse(this))
} catch (exception: Exception) {
    String.empty
}

fun Date.toString(
    dateFormat: String,
    locale: Locale
): String = SimpleDateFormat(dateFormat, locale).format(this)
