/*
 * Formats a millisecond count as zero-padded minutes and seconds.
 */
package kz.zalvafen.finance.presentation.extensions

const val TIMER_INTERVAL_IN_MILLIS = 100L
private const val MILLIS_IN_SECOND = 1000L
private const val SECONDS_IN_MINUTE = 60
private const val MINUTES_IN_HOUR = 60

/**
 * 125000 gives "02:05", and 3725000 also gives "02:05" because minutes wrap at an hour.
 */
fun Long.convertMillisToMMSS(): String {
    val seconds = (this / MILLIS_IN_SECOND) % SECONDS_IN_MINUTE
    val minutes = ((this / MILLIS_IN_SECOND) / SECONDS_IN_MINUTE) % MINUTES_IN_HOUR

    return "%02d:%02d".format(minutes, seconds)
}
