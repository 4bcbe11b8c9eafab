/*
 * Formats whole amounts and converts dates to and from text with SimpleDateFormat patterns.
 */
package kz.lanvifen.lifestyle.impl.presentation.utils

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
private const val DATE_FORMAT_FULL_MONTH = "d MMMM"

/**
 * Grouping follows the default locale, and commas then become spaces, so 1234567 gives 1 234 567.
 */
fun Int.formatToCurrency(): String = DecimalFormat("#,###").format(this).toString()
    .replace(",", " ")

fun Date.toMonthDate(locale: Locale): String =
    SimpleDateFormat(DATE_FORMAT_FULL_MONTH, locale).format(this)

/**
 * On unmatched input, parse throws ParseException rather than returning null.
 */
fun String.toDate(dateFormat: String): Date? =
    SimpleDateFormat(dateFormat, Locale.getDefault()).parse(this)
