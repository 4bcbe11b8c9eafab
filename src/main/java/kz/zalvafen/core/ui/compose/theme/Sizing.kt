/*
 * Groups six size tokens, from sizeXS to size2XL, into one immutable value.
 */
package kz.zalvafen.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class Sizing(
    val sizeXS: Dp,
    val sizeS: Dp,
    val sizeM: Dp,
    val sizeL: Dp,
    val sizeXL: Dp,
    val size2XL: Dp,
)
