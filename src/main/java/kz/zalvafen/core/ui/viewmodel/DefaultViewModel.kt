/*
 * A ViewModel whose ScreenController members are delegated to a DefaultScreenController holding
 * initialState; only action is left abstract for subclasses.
 */
package kz.zalvafen.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController

/**
 * ViewModel with a DefaultScreenController; subclasses handle action.
 */
abstract class DefaultViewModel<A, S, E>(
    initialState: S,
) : ViewModel(), ScreenController<A, S, E> by DefaultScreenController(initialState) {

    abstract override fun action(action: A)
}
