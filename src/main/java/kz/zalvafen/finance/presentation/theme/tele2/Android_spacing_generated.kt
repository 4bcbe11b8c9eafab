/*
 * Fourteen positional dp values form this theme's spacing scale; their order must match Spacing's
 * constructor parameters.
 */
package kz.zalvafen.finance.presentation.theme.tele2

import androidx.compose.ui.unit.dp
import kz.zalvafen.core.ui.compose.theme.Spacing

val spacing: Spacing = Spacing(
    4.dp,
    8.dp,
    12.dp,
    16.dp,
    20.dp,
    24.dp,
    2.dp,
    4.dp,
    8.dp,
    12.dp,
    16.dp,
    20.dp,
    24.dp,
    32.dp,
)
