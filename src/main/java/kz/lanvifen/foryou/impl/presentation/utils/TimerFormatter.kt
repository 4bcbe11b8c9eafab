/*
 * Formats a count of seconds as a clock string for timers.
 */
package kz.lanvifen.foryou.impl.presentation.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

/** Seconds as HH:MM:SS; hours are not wrapped (3725 gives 01:02:05). */
class TimerFormatter {
    /**
     * Only the hours field can grow past two digits: 360000 gives 100:00:00.
     */
    fun formatTime(seconds: Int): String = String.format(
        Locale.ROOT,
        "%02d:%02d:%02d",
        TimeUnit.SECONDS.toHours(seconds.toLong()),
        TimeUnit.SECONDS.toMinutes(seconds.toLong()) % 60,
        seconds % 60,
    )
}
