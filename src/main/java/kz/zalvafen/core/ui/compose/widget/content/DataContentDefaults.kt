package kz.zalvafen.core.ui.compose.widget.content

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.style.TextOverflow

object DataContentDefaults {

    /** One text of a DataContent and how it is cut when it does not fit. */
    @Immutable
    data class TextItem(
        val text: String,
        val overflow: TextOverflow = TextOverflow.Ellipsis,
        val maxLines: Int = Int.MAX_VALUE,
    )
}
