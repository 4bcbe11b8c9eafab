/*
 * Provides seven design-token sets to composable content through composition locals, so any
 * composable below this call that reads LocalColorsProvider, LocalSpacingProvider or the other
 * five locals gets these values. colors is not imported, so it comes from this package. spacing
 * and typographies are imported from the tele2 theme package, and the border, shadow and sizing
 * sets come from a core theme package.
 */
package kz.zalvafen.finance.presentation.theme.altel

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
import kz.zalvafen.finance.presentation.theme.tele2.spacing
import kz.zalvafen.finance.presentation.theme.tele2.typographies

/** The finance composables under the Altel brand colours; the other token sets are the Tele2 theme's. */
@Composable
fun AltelAppTheme(content: @Composable () -> Unit) {
    // All seven locals are set in one call, so the content sees them together. A local not listed
    // here keeps whatever an enclosing provider or its own default gives.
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
