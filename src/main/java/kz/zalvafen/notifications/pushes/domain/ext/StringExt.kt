/*
 * Reformats a date string from one SimpleDateFormat pattern to another, and shortens dates from
 * today to the time alone for category lists.
 */
package kz.zalvafen.notifications.pushes.domain.ext

import java.text.SimpleDateFormat
import java.util.Date

import kz.zalvafen.core.domain.util.ext.empty

/**
 * Throws ParseException when the text does not match from. With from = API_DATE_TIME, to = UI_DATE
 * and a timestamp from today at 14:30:00, the result is 14:30 when isFromCategory is true, and the
 * dd.MM.yyyy date otherwise.
 */
internal fun String.getDateTime(from: String, to: String, isFromCategory: Boolean = false): String {
    if (this.isEmpty()) return String.empty

    val formatFrom = SimpleDateFormat(from)
    val parseDate = formatFrom.parse(this) as Date

    val formatTo = SimpleDateFormat(to)

    val dateFormatted = formatTo.format(parseDate)

    // A date from today is shown as time only in the category list
    val shouldReturnTime = SimpleDateFormat(UI_DATE).format(Date()) == dateFormatted && isFromCategory

    return if (shouldReturnTime) SimpleDateFormat(UI_TIME).format(parseDate) else dateFormatted
}

const val API_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
const val UI_TIME = "HH:mm"
const val UI_DATE = "dd.MM.yyyy"
