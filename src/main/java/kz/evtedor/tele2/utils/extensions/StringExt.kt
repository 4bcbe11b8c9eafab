package kz.evtedor.tele2.utils.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** Server texts come with HTML markup (<b>, <br>, links). */
fun String.toHtmlForm(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** Icon names come in camel case and drawables are in snake case: "icMinutesRed" gives "ic_minutes_red". */
fun String.camelToSnakeCase(): String =
    replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()

fun String.checkForLatinLetter(): Boolean = any { it in 'a'..'z' || it in 'A'..'Z' }

/** A phone number or account number of a QR payment shown as "+7 (701) 123 45 67". */
fun String.formatPhoneNumber(): String = makeInFormatPhoneNumber()

fun String.isUrl(): Boolean = startsWith("http://") || startsWith("https://")

/**
 * A date of the document's machine-readable zone, "yyMMdd", as "dd.MM.yyyy": "900215" gives
 * "15.02.1990". A two-digit year later than this year's is of the last century. Anything else is
 * returned as it was.
 */
fun String.toDateFormat(): String {
    if (length != 6 || !all(Char::isDigit)) return this
    val currentYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
    val shortYear = substring(0, 2).toInt()
    val century = if (2000 + shortYear > currentYear) 1900 else 2000
    return "${substring(4, 6)}.${substring(2, 4)}.${century + shortYear}"
}

/**
 * Shows every occurrence of each of words in font and color.
 */
fun String.highLightSeveralWord(
    context: Context,
    words: List<String>,
    @FontRes font: Int,
    @ColorRes color: Int
): Spannable {
    val spannable = SpannableString(this)
    val typeface: Typeface? = ResourcesCompat.getFont(context, font)
    words.filter { it.isNotEmpty() }.forEach { word ->
        var start = indexOf(word)
        while (start >= 0) {
            val end = start + word.length
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            typeface?.let { spannable.setSpan(TypefaceSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            start = indexOf(word, end)
        }
    }
    return spannable
}

/** One field of a form body: name=value, the value URL-encoded; a null value is sent empty. */
fun inputFormDataField(name: String, value: String?): String =
    "$name=${URLEncoder.encode(value.orEmpty(), "UTF-8")}"

/** Whole tenge with the thousands apart: 1500000 gives "1 500 000". */
fun formatBalance(balance: Int): String =
    DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = ' ' }).format(balance)
