package kz.zalvafen.core.ui.compose.mvi

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ScreenController a view model delegates to. Effects go to the collectors present when they are
 * sent; a DebounceEffect right after another one is dropped. action is the view model's own:
 * this one throws (see [action]).
 */
class DefaultScreenController<A, S, E>(
    initialState: S,
) : ScreenController<A, S, E> {

    private val mutableUiState = MutableStateFlow(initialState)
    override val uiState: StateFlow<S> = mutableUiState.asStateFlow()

    private val mutableEffect = MutableSharedFlow<E>(
        extraBufferCapacity = EFFECT_BUFFER,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val effect: Flow<E> = mutableEffect.asSharedFlow()

    private val debounceFilter = DebounceEffectFilter()

    /**
     * Always throws UnsupportedOperationException. A view model whose screen sends actions
     * overrides action with its own handling; one whose screen sends none may leave it. An action
     * reaching this one is therefore a programming error (a screen sent an action its view model
     * does not handle), so it fails loudly instead of being dropped.
     */
    override fun action(action: A) {
        throw UnsupportedOperationException("The view model that delegates to DefaultScreenController handles actions")
    }

    override fun setState(state: S) {
        mutableUiState.value = state
    }

    override fun setState(reducer: S.() -> S) {
        mutableUiState.update(reducer)
    }

    override suspend fun setEffect(effect: E) {
        if (debounceFilter.pass(effect)) mutableEffect.emit(effect)
    }

    private companion object {
        const val EFFECT_BUFFER = 16
    }
}
