/*
 * Models the states a screen can be in: loading, showing content, failed with a throwable, showing
 * a snackbar message with a text or icon action, or empty with a title, text and optional image
 * and button text. Because the interface is sealed, a `when` over it can cover every case without
 * an else branch.
 */
package kz.zalvafen.core.ui.compose.widget.lce

import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType

@Suppress("LongParameterList")
sealed interface LCEState {

    data object Loading : LCEState

    data object Content : LCEState

    data class Error(val throwable: Throwable) : LCEState

    /**
     * Unlike Snackbar, this variant defaults its type to SnackbarType.Error, so callers may omit
     * it.
     */
    @Deprecated("Use Snackbar")
    data class ErrorSnackbar(
        val text: ResourceText,
        val action: Action,
        val type: SnackbarType = SnackbarType.Error
    ) : LCEState {

        sealed interface Action {
            class Text(val value: ResourceText) : Action
            class Icon(val value: ResourceImage) : Action
        }
    }

    data class Snackbar(
        val text: ResourceText,
        val action: Action,
        val type: SnackbarType
    ) : LCEState {

        sealed interface Action {
            class Text(val value: ResourceText) : Action
            class Icon(val value: ResourceImage) : Action
        }
    }

    data class Empty(
        val title: ResourceText,
        val text: ResourceText,
        val image: ResourceImage? = null,
        val btnText: ResourceText? = null
    ) : LCEState
}
