/*
 * Models countdown events: a tick carrying a millisecond value, or a single finish signal.
 */
package kz.lanvifen.core.ui.timer

sealed interface CountDownTimerState {
    data class OnTick(val millisecond: Long) : CountDownTimerState
    object OnFinish : CountDownTimerState
}
