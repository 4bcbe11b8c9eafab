/*
 * Groups six padding and eight margin tokens into one theme value.
 */
package kz.zalvafen.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Immutable plus data class equality lets Compose skip recomposition for equal values.
 */
@Immutable
data class Spacing(
    val paddingXS: Dp,
    val paddingS: Dp,
    val paddingM: Dp,
    val paddingL: Dp,
    val paddingXL: Dp,
    val padding2XL: Dp,
    val margin2XS: Dp,
    val marginXS: Dp,
    val marginS: Dp,
    val marginM: Dp,
    val marginL: Dp,
    val marginXL: Dp,
    val margin2XL: Dp,
    val margin3XL: Dp,
)
