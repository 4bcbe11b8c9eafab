/*
 * Wraps UI text as either a string resource with format arguments or literal text, and resolves it
 * to a String either inside composition (toStringCompose) or from a Resources object
 * (toStringValue). Both spread args into the resource's format.
 */
package kz.zalvafen.core.ui.compose.widget.lce

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.stringResource

/**
 * Text for the UI, given as a string resource (with format arguments) or as ready text.
 */
@Immutable
sealed interface ResourceText {

    data class Res(@StringRes val resId: Int, val args: List<Any> = emptyList()) : ResourceText {
        /**
         * Lets callers pass format arguments inline, so Res(id, 3, "kg") equals Res(id, listOf(3,
         * "kg")).
         */
        constructor(@StringRes resId: Int, vararg args: Any) : this(resId, args.toList())
    }

    /**
     * Inside the interface, String names this class, so the text must be typed kotlin.String.
     */
    data class String(val text: kotlin.String) : ResourceText
}

@Composable
fun ResourceText.toStringCompose(): String = when (this) {
    is ResourceText.Res -> stringResource(resId, *args.toTypedArray())
    is ResourceText.String -> text
}

fun ResourceText.toStringValue(resources: Resources): String = when (this) {
    is ResourceText.Res -> resources.getString(resId, *args.toTypedArray())
    is ResourceText.String -> text
}
