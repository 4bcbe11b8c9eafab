/*
 * Groups corner radius tokens, including a button radius, into one theme value.
 */
package kz.zalvafen.core.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class BorderRadius(
    val borderRadiusXS: Dp,
    val borderRadiusS: Dp,
    val borderRadiusM: Dp,
    val borderRadiusButton: Dp,
)
