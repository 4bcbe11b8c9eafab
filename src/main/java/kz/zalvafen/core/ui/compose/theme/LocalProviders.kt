package kz.zalvafen.core.ui.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme's token sets; an app theme provides all seven. Reading one outside such a theme fails,
 * since no token set is a sensible default.
 */
val LocalBorderRadiusProvider: ProvidableCompositionLocal<BorderRadius> = staticCompositionLocalOf { noTheme("BorderRadius") }
val LocalBorderWidthsProvider: ProvidableCompositionLocal<BorderWidths> = staticCompositionLocalOf { noTheme("BorderWidths") }
val LocalBoxShadowProvider: ProvidableCompositionLocal<BoxShadow> = staticCompositionLocalOf { noTheme("BoxShadow") }
val LocalColorsProvider: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { noTheme("Colors") }
val LocalSizingProvider: ProvidableCompositionLocal<Sizing> = staticCompositionLocalOf { noTheme("Sizing") }
val LocalSpacingProvider: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf { noTheme("Spacing") }
val LocalTypographiesProvider: ProvidableCompositionLocal<Typographies> = staticCompositionLocalOf { noTheme("Typographies") }

private fun noTheme(name: String): Nothing =
    error("No $name provided: wrap the content in the app theme")
