/*
 * Drops clicks that come less than defaultInterval milliseconds after the last accepted one, timed
 * with elapsedRealtime.
 */
package kz.zalvafen.notifications.pushes.presentation.custom

import android.os.SystemClock
import android.view.View

/**
* Prevents rapid clicking and clicking on the same button repeatedly
* */
internal class SafeClickListener(
    private var defaultInterval: Int = 1700,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Ignored clicks leave lastTimeClicked unchanged. After a click accepted at 10000 ms, a
        // tap at 11000 is dropped and a tap at 11700 passes.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }

        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
