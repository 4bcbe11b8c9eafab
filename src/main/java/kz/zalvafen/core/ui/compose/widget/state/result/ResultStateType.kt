package kz.zalvafen.core.ui.compose.widget.state.result

import androidx.annotation.DrawableRes
import kz.zalvafen.core.ui.R

/**
 * The kind of result ResultState shows: its icon (none for Loading, which draws a spinner) and
 * whether title and text swap their styles.
 */
enum class ResultStateType(
    @DrawableRes val iconRes: Int?,
    val isTextReversed: Boolean = false,
) {
    Error(R.drawable.ic_error),
    Loading(null),
    Success(R.drawable.ic_success),
}
