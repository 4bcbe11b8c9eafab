/*
 * Turns a string into styled HTML text, removing curly quotes first when the opening one is
 * present.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

import kz.zalvafen.core.domain.util.ext.empty

fun String.toHtmlForm(): Spanned {
    // Both quote marks are stripped only if the left one appears; a lone right quote is kept.
    val data = if (this.contains(QUOTE_WRITING_LEFT)) {
        replace(QUOTE_WRITING_RIGHT, String.empty)
            .replace(QUOTE_WRITING_LEFT, String.empty)
    } else {
        this
    }

    // The flagged overload needs API 24, so older devices use the single-argument call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(data)
    }
}

private const val QUOTE_WRITING_LEFT = "“"
private const val QUOTE_WRITING_RIGHT = "”"
