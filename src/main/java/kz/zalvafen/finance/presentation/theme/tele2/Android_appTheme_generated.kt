package kz.zalvafen.finance.presentation.theme.tele2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import kz.zalvafen.core.ui.compose.theme.localBorderRadiusProvider
import kz.zalvafen.core.ui.compose.theme.localBorderWidthsProvider
import kz.zalvafen.core.ui.compose.theme.localBoxShadowProvider
import kz.zalvafen.core.ui.compose.theme.localColorsProvider
import kz.zalvafen.core.ui.compose.theme.localSizingProvider
import kz.zalvafen.core.ui.compose.theme.localSpacingProvider
import kz.zalvafen.core.ui.compose.theme.localTypographiesProvider

/**
 * Wraps content so every composable inside it resolves the shared theme locals to this package's
 * values.
 */
@Composable
fun Tele2Theme(content: @Composable () -> Unit) {
    // The values are visible only inside content. Composables outside this call read whatever
    // outer provider or default each local has.
    CompositionLocalProvider(
        localBorderRadiusProvider provides borderRadius,
        localBorderWidthsProvider provides borderWidths,
        localBoxShadowProvider provides boxShadow,
        localColorsProvider provides colors,
        localSizingProvider provides sizing,
        localSpacingProvider provides spacing,
        localTypographiesProvider provides typographies,
        content = content,
    )
}
