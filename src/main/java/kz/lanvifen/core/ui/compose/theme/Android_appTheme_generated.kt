/*
 * Supplies one set of design values to a Compose subtree by binding seven composition locals
 * inside a single provider call. The colors value is imported from another package; spacing and
 * typographies are the values defined beside it in this package, and borderRadius, borderWidths,
 * boxShadow and sizing are read by their unqualified names. Nothing is computed here: every
 * binding passes a top-level value through unchanged.
 */
package kz.lanvifen.core.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import kz.zalvafen.core.ui.compose.theme.LocalBorderRadiusProvider
import kz.zalvafen.core.ui.compose.theme.LocalBorderWidthsProvider
import kz.zalvafen.core.ui.compose.theme.LocalBoxShadowProvider
import kz.zalvafen.core.ui.compose.theme.LocalColorsProvider
import kz.zalvafen.core.ui.compose.theme.LocalSizingProvider
import kz.zalvafen.core.ui.compose.theme.LocalSpacingProvider
import kz.zalvafen.core.ui.compose.theme.LocalTypographiesProvider
import kz.zalvafen.finance.presentation.theme.tele2.colors

/**
 * Any composable inside content that reads one of these locals through current gets the value
 * bound here, unless a nested provider rebinds that local further down.
 */
@Composable
public fun Tele2Theme(content: @Composable () -> Unit) {
    // Each provides pair binds one local on its own, so the order of the pairs does not change the
    // result.
    CompositionLocalProvider(
        LocalBorderRadiusProvider provides borderRadius,
        LocalBorderWidthsProvider provides borderWidths,
        LocalBoxShadowProvider provides boxShadow,
        LocalColorsProvider provides colors,
        LocalSizingProvider provides sizing,
        LocalSpacingProvider provides spacing,
        LocalTypographiesProvider provides typographies,
        content = content
        )
}
