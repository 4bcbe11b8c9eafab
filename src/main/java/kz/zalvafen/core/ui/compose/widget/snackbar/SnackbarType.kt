/*
 * Kinds of snackbar message: error, success or warning.
 */
package kz.zalvafen.core.ui.compose.widget.snackbar

enum class SnackbarType {
    Error,
    Success,
    Warning,
}
