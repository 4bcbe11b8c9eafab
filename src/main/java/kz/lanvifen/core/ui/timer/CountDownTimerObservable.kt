package kz.lanvifen.core.ui.timer

import android.os.CountDownTimer
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A countdown of millisInFuture ms that reports the time left every countDownInterval ms, then its
 * finish, through observeState. start() begins a fresh count (cancelling none: call cancel()
 * first); cancel() stops it without a finish. A collector that subscribes after start() still gets
 * the latest state.
 */
class CountDownTimerObservable(
    private val millisInFuture: Long,
    private val countDownInterval: Long
) {
    private val state = MutableSharedFlow<CountDownTimerState>(
        replay = 1,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var timer: CountDownTimer? = null

    fun observeState(): Flow<CountDownTimerState> = state.asSharedFlow()

    fun start() {
        state.resetReplayCache()
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                state.tryEmit(CountDownTimerState.OnTick(millisUntilFinished))
            }

            override fun onFinish() {
                state.tryEmit(CountDownTimerState.OnFinish)
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
