package kz.zalvafen.finance.presentation.payment.qr

import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kz.zalvafen.finance.R

/**
 * Counts down the time a scanned payment may still be paid in [view] (minutes:seconds) while
 * [owner] lives; at the end the view says the time is up and [onFinish] runs.
 */
fun startQrPayTimer(owner: LifecycleOwner, millis: Long, view: TextView, onFinish: () -> Unit) {
    val timer = object : CountDownTimer(millis, 1_000) {
        override fun onTick(left: Long) {
            val seconds = left / 1_000
            view.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        }

        override fun onFinish() {
            view.setText(R.string.mfs_time_is_up)
            onFinish()
        }
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = timer.cancel()
    })
    timer.start()
}
