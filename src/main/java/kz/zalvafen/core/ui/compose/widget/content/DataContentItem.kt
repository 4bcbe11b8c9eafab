package kz.zalvafen.core.ui.compose.widget.content

import androidx.compose.runtime.Immutable

/**
 * The texts of a DataContent: a title with an optional value beside it, a sub row under them
 * (above them when [revert]) and a description at the bottom.
 */
@Immutable
data class DataContentItem(
    val title: String,
    val subTitle: String? = null,
    val value: String? = null,
    val subValue: String? = null,
    val description: String? = null,
    val revert: Boolean = false,
)
