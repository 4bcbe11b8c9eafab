/*
 * Splits millisecond durations into minutes, seconds and zero-padded clock text.
 */
package kz.evtedor.tele2.utils

fun getMinute(time: Long): Long = (time / 1000) / 60

fun getSecond(time: Long): Long = (time / 1000) % 60

fun convertMillisToHHMMSS(millis: Long): String {
    val seconds = millis / 1000 % 60
    val minutes = millis / 1000 / 60 % 60
    // Hours wrap at 24, so 90,000,000 ms prints as 01:00:00.
    val hours = millis / 1000 / 3600 % 24

    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

fun Int.addLeadingZeroes(): String {
    return String.format("%02d", this)
}
