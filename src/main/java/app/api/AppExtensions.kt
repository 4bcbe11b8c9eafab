/*
 * Top-level extension helpers for converting dp to pixels, showing and hiding views with or
 * without a fade, debounced clicks, turning epoch seconds into local dates and header labels,
 * parsing a "lat,lng" string, adding spans to TextView text, masking digit strings, and checking
 * connectivity. The functions keep no shared state. Each reads or writes only its receiver or
 * arguments, plus system values such as display density, the default time zone and locale, and
 * ConnectivityManager. The fade helpers all drive the view's single ViewPropertyAnimator, so they
 * act on the same running fade.
 */
package app.api

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.ui.utils.DebounceClickListener
import app.ui.utils.GoneEndAction
import app.ui.utils.InvisibleEndAction
import app.ui.utils.LinkClickSpan
import com.dev.pimmer.models.UsersLocationData
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Uses the system Resources rather than a Context, so the result follows the default display
 * density; e.g. 16 dp at density 2.75 gives 44 px.
 */
fun dpToPx(dp: Float): Float {
    return dp * Resources.getSystem().displayMetrics.density
}

fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * Alpha is reset to 0 only when the view was not visible, so an already visible view does not
 * flash. A fade that is still running is cancelled together with its end action, and the view
 * fades back to full alpha.
 */
fun View.animateVisible(duration: Long = 100) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().setDuration(duration).alpha(1f)
}

/**
 * The view stays VISIBLE until GoneEndAction runs at the end of the fade, so a second call during
 * the fade passes the check again and restarts the fade; unlike animateVisible, nothing is
 * cancelled first.
 */
fun View.animateGone(duration: Long = 400) {
    if (visibility != View.GONE) {
        animate()
            .setDuration(duration)
            .alpha(0f)
            .withEndAction(GoneEndAction(this))
    }
}

fun View.animateInvisible(duration: Long = 100) {
    if (visibility != View.INVISIBLE) {
        animate()
            .setDuration(duration)
            .alpha(0f)
            .withEndAction(InvisibleEndAction(this))
    }
}

fun View.setDebounceOnClickListener(
    interval: Long = 400,
    onClick: (View) -> Unit
) {
    val clickListener = DebounceClickListener(onClick, interval, interval)
    this.setOnClickListener(clickListener)
}

/** A click guarded against double taps at the shop's usual interval. */
fun View.setDebounceOnClickDefault(onClick: (View) -> Unit) = setDebounceOnClickListener(onClick = onClick)

/**
 * Builds labels such as "Today • 05 March" or "Monday • 06 March". The weekday is the full name in
 * the default locale with its first letter titlecased, "Today" is a fixed literal, and "today" is
 * taken in the system default zone.
 */
fun LocalDate.toHeaderDate(): String {
    val today = LocalDate.now(ZoneId.systemDefault())
    val datePrefix = when {
        this.isEqual(today) -> "Today"
        else -> {
            this.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        }
    }

    // ofPattern uses the default locale, so the month name follows it, and dd pads the day to two
    // digits.
    val formatter = DateTimeFormatter.ofPattern("dd MMMM")
    val formattedDate = formatter.format(this)

    return "$datePrefix • $formattedDate"
}

/**
 * The receiver is read as epoch seconds, not milliseconds, and mapped to the calendar date in the
 * system zone; e.g. 86400 is the day after the epoch date in UTC but still the epoch date at
 * UTC-5.
 */
fun Long.toLocalDate(): LocalDate {
    val instant = Instant.ofEpochSecond(this)
    val zoneId = ZoneId.systemDefault()
    val zonedDateTime = instant.atZone(zoneId)
    return zonedDateTime.toLocalDate()
}

fun String.getLocationData(): UsersLocationData? {
    val parts = this.split(",")
    return if (parts.size == 2) {
        val latitude = parts[0].toDouble()
        val longitude = parts[1].toDouble()
        UsersLocationData(latitude, longitude)
    } else {
        null
    }
}

/**
 * Copies the current text with any spans it already has and applies each style object only to the
 * appended range; e.g. text "Total: " plus "5" puts the spans on 7 to 8. EXCLUSIVE_EXCLUSIVE keeps
 * them from growing over text later inserted at either edge.
 */
fun TextView.appendStyledText(text: String, vararg styles: Any) {
    val builder = SpannableStringBuilder(this.text)
    val startIndex = builder.length
    builder.append(text)
    for (span in styles) {
        builder.setSpan(span, startIndex, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.setText(builder, TextView.BufferType.SPANNABLE)
}

// Each link text is searched for after the position of the previous one.
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    // Starting at -1 makes the first search begin at 0, so links must be passed in text order; two
    // links both named "Terms" land on the first and second "Terms" in the text.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = LinkClickSpan(this, link)
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod the TextView does not pass taps to the link spans.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Marks only the first occurrence of each substring and returns the same instance so the call can
 * be chained.
 */
fun SpannableString.makeSubstringsBold(vararg subStrings: String): SpannableString {
    for (subStr in subStrings) {
        val startIndex = this@makeSubstringsBold.indexOf(subStr)
        val endIndex = startIndex + subStr.length
        setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

// Every '#' in the mask takes the next digit of the string; other mask characters are copied as they are.
fun String.formatWithMask(mask: String): String {
    // Non-digits are dropped first, and the loop stops when either the mask or the digits run out:
    // "12345" with mask "(###) ###-####" gives "(123) 45", so literals after the last digit are
    // not written and digits beyond the mask are ignored.
    val cleanPhone = replace("\\D".toRegex(), "")
    val sb = StringBuilder()
    var phoneIndex = 0
    var maskIndex = 0

    while (maskIndex < mask.length && phoneIndex < cleanPhone.length) {
        val maskChar = mask[maskIndex]
        if (maskChar == '#') {
            sb.append(cleanPhone[phoneIndex])
            phoneIndex++
        } else {
            sb.append(maskChar)
        }
        maskIndex++
    }

    return sb.toString()
}

/**
 * True only when an active network exists and its capabilities include Wi-Fi, cellular or Ethernet
 * transport. No active network, null capabilities, or any other transport alone gives false.
 */
fun hasNetworkConnection(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
    return capabilities?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } ?: false
}
