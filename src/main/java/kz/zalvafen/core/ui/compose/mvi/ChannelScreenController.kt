/*
 * Keeps the screen state in a StateFlow that is replaced or reduced. Effects pass a debounce
 * filter, then wait in a buffered channel that the screen drains as a flow. A delegating view
 * model must override action.
 */
package kz.zalvafen.core.ui.compose.mvi

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Like DefaultScreenController, but effects wait in a channel until the screen collects them, and
 * each effect reaches one collector.
 */
class ChannelScreenController<A, S, E>(
    initialState: S,
) : ScreenController<A, S, E> {

    private val mutableUiState = MutableStateFlow(initialState)
    override val uiState: StateFlow<S> = mutableUiState.asStateFlow()

    /**
     * Once the buffer is full, send suspends until the screen receives.
     */
    private val effectChannel = Channel<E>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to only one of several collectors.
     */
    override val effect: Flow<E> = effectChannel.receiveAsFlow()

    private val debounceFilter = DebounceEffectFilter()

    override fun action(action: A) {
        // Throws on any call, so a class that delegates here has to override action.
        throw UnsupportedOperationException("The view model that delegates to ChannelScreenController handles actions")
    }

    /**
     * A value equal to the current one does not notify collectors.
     */
    override fun setState(state: S) {
        mutableUiState.value = state
    }

    /**
     * update may run the reducer more than once under contention, so it should have no side
     * effects.
     */
    override fun setState(reducer: S.() -> S) {
        mutableUiState.update(reducer)
    }

    override suspend fun setEffect(effect: E) {
        // An effect the filter rejects is dropped, not delayed.
        if (debounceFilter.pass(effect)) effectChannel.send(effect)
    }
}
