package kz.zalvafen.core.ui.compose.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * State holder of a screen: the screen sends actions (A), observes uiState (S) and collects
 * one-off effects (E).
 */
interface ScreenController<A, S, E> {

    val uiState: StateFlow<S>

    val effect: Flow<E>

    fun action(action: A)

    fun setState(state: S)

    fun setState(reducer: S.() -> S)

    suspend fun setEffect(effect: E)
}
