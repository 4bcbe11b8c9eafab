/*
 * Exercises the screen controllers' state and one-off effects. setState either replaces the
 * StateFlow's value or reduces it with the current state as receiver. setEffect sends effects
 * through a filter that drops a DebounceEffect following another within its timeout. The
 * channel-backed controller keeps effects sent before any collector, and launchSafe routes a
 * thrown exception to onError.
 */
package kz.zalvafen.core.ui.compose.mvi

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kz.zalvafen.core.ui.extension.launchSafe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScreenControllerTest {

    private data class State(val count: Int = 0, val title: String = "")

    /**
     * Open is a DebounceEffect and so is filtered; Copy is not, so its repeats pass.
     */
    private sealed interface Effect {
        data class Open(val id: Int) : Effect, DebounceEffect
        data object Copy : Effect
    }

    @Test
    fun `state is replaced or reduced from the current value`() {
        val controller = DefaultScreenController<Unit, State, Effect>(initialState = State())

        controller.setState(State(count = 1))
        // The lambda receives the current state, count 1, and yields count 2 with the new title.
        controller.setState { copy(count = count + 1, title = "two") }

        assertEquals(State(count = 2, title = "two"), controller.uiState.value)
    }

    @Test
    fun `effects reach the collector and a debounce effect right after another is dropped`() = runBlocking {
        val controller = DefaultScreenController<Unit, State, Effect>(initialState = State())
        val received = async(start = CoroutineStart.UNDISPATCHED) { controller.effect.take(3).toList() }

        controller.setEffect(Effect.Open(1))
        controller.setEffect(Effect.Open(2))
        controller.setEffect(Effect.Copy)
        controller.setEffect(Effect.Copy)

        assertEquals(listOf(Effect.Open(1), Effect.Copy, Effect.Copy), received.await())
    }

    @Test
    fun `debounce effect passes again once the timeout is over`() {
        var now = 1_000L
        // The clock is injected so time moves by hand: Open(1) at 1000 passes, Open(2) at 1499 is
        // dropped, and Open(3) at 1500 passes. The timeout counts from the last effect that
        // passed, since 1 ms after the dropped one would fail.
        val filter = DebounceEffectFilter(timeoutMs = 500, clock = { now })

        assertTrue(filter.pass(Effect.Open(1)))
        now += 499
        assertEquals(false, filter.pass(Effect.Open(2)))
        now += 1
        assertTrue(filter.pass(Effect.Open(3)))
    }

    @Test
    fun `channel controller keeps effects until the screen collects them`() = runBlocking {
        val controller = ChannelScreenController<Unit, State, Effect>(initialState = State())

        controller.setEffect(Effect.Copy)
        controller.setEffect(Effect.Open(7))

        assertEquals(listOf(Effect.Copy, Effect.Open(7)), controller.effect.take(2).toList())
    }

    @Test
    fun `launchSafe hands a failure to onError and runs onCompletion`() = runBlocking {
        var error: Throwable? = null
        var completed = false

        // The exception is handed to onError instead of failing runBlocking; join waits until
        // onCompletion has run.
        launchSafe(onError = { error = it }, onCompletion = { completed = true }) {
            throw IllegalStateException("boom")
        }.join()

        assertEquals("boom", error?.message)
        assertTrue(completed)
    }
}
