package kz.lanvifen.pinview.extension

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Vibrates the device once for the given number of milliseconds, if a vibrator is available.
 */
internal fun Context.startVibrator(milliseconds: Long) {
    val v = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

    // VibrationEffect exists only from API 26 (O). Older devices use the deprecated duration-only
    // call. A missing vibrator skips both.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        v?.vibrate(
            VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
        )
    } else {
        @Suppress("DEPRECATION")
        v?.vibrate(milliseconds)
    }
}
