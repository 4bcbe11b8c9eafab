/*
 * Collects every state of a CountDownTimerObservable into a list and drives the timer by advancing
 * Robolectric's main looper clock. Each test uses a 3000 ms countdown with 1000 ms ticks.
 */
package kz.lanvifen.core.ui.timer

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountDownTimerObservableTest {

    /**
     * Dispatchers.Main runs on Robolectric's main looper, and immediate starts collection without
     * waiting for a posted task.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val states = mutableListOf<CountDownTimerState>()

    /**
     * Cancelling the scope after each test stops its collectors.
     */
    @After
    fun tearDown() = scope.cancel()

    private fun observe(timer: CountDownTimerObservable) {
        timer.observeState().onEach { states += it }.launchIn(scope)
    }

    @Test
    fun `the countdown ticks down and then finishes`() {
        val timer = CountDownTimerObservable(3000L, 1000L)
        observe(timer)

        timer.start()
        // Four seconds of looper time passes the 3000 ms end, so OnFinish has been delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertTrue(states.first() is CountDownTimerState.OnTick)
        assertEquals(CountDownTimerState.OnFinish, states.last())
    }

    @Test
    fun `a cancelled countdown never finishes and a new start counts afresh`() {
        val timer = CountDownTimerObservable(3000L, 1000L)
        observe(timer)
        timer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        // Cancelled at 1500 ms, partway through. The four seconds that follow would cover the
        // remaining time, so the absence of OnFinish shows the cancel took effect.
        timer.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(states.isNotEmpty() && states.none { it == CountDownTimerState.OnFinish })

        timer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // OnTick(3000L) equals the full duration, so a new start counts afresh and does not resume
        // from where the cancel left off.
        assertEquals(CountDownTimerState.OnTick(3000L), states.last())
    }
}
