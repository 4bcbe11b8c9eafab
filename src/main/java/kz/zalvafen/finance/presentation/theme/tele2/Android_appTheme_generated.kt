/*
 * Wraps a composable subtree so that every descendant reading these composition locals gets this
 * theme's border radius, border widths, shadow, colors, sizing, spacing and typography. Spacing
 * and typographies come from this package's own declarations, while the border, shadow and sizing
 * values are imported from a shared theme package.
 */
package kz.zalvafen.finance.presentation.theme.tele2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import kz.lanvifen.core.ui.compose.theme.borderRadius
import kz.lanvifen.core.ui.compose.theme.borderWidths
import kz.lanvifen.core.ui.compose.theme.boxShadow
import kz.lanvifen.core.ui.compose.theme.sizing
import kz.zalvafen.core.ui.compose.theme.LocalBorderRadiusProvider
import kz.zalvafen.core.ui.compose.theme.LocalBorderWidthsProvider
import kz.zalvafen.core.ui.compose.theme.LocalBoxShadowProvider
import kz.zalvafen.core.ui.compose.theme.LocalColorsProvider
import kz.zalvafen.core.ui.compose.theme.LocalSizingProvider
import kz.zalvafen.core.ui.compose.theme.LocalSpacingProvider
import kz.zalvafen.core.ui.compose.theme.LocalTypographiesProvider

@Composable
fun Tele2Theme(content: @Composable () -> Unit) {
    // Each binding holds only inside content; composables outside this call keep whatever an
    // enclosing provider or the locals' own defaults supply.
    CompositionLocalProvider(
        LocalBorderRadiusProvider provides borderRadius,
        LocalBorderWidthsProvider provides borderWidths,
        LocalBoxShadowProvider provides boxShadow,
        LocalColorsProvider provides colors,
        LocalSizingProvider provides sizing,
        LocalSpacingProvider provides spacing,
        LocalTypographiesProvider provides typographies,
        content = content,
    )
}
