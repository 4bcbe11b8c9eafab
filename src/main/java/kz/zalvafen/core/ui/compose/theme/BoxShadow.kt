/*
 * Pairs the Normal and DragAndDrop shadows into one theme value.
 */
package kz.zalvafen.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shadow

@Immutable
data class BoxShadow(
    val Normal: Shadow,
    val DragAndDrop: Shadow,
)
