/*
 * Groups three border width tokens into one immutable theme value.
 */
package kz.zalvafen.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class BorderWidths(
    val borderWidthXS: Dp,
    val borderWidthS: Dp,
    val borderWidthM: Dp,
)
