package kz.zalvafen.core.ui.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.compose.mvi.DebounceEffectFilter
import kz.zalvafen.core.ui.compose.mvi.ScreenController

/**
 * Sends effect from non-suspending code, in the view model's scope.
 */
fun <E, T> T.setEffectSafely(effect: E) where T : ViewModel, T : ScreenController<*, *, E> {
    viewModelScope.launch { setEffect(effect) }
}

/**
 * Drops a DebounceEffect that comes right after another one; other effects pass.
 */
fun <E> Flow<E>.debounceEffect(): Flow<E> {
    val debounceFilter = DebounceEffectFilter()
    return filter { debounceFilter.pass(it) }
}

/** setState under the name some view models pass the new state by. */
fun <S> ScreenController<*, S, *>.setState(newState: S) = setState(state = newState)
