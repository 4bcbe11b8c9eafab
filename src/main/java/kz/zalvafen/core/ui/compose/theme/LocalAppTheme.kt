/*
 * Gives composables one entry point to the theme's token sets. Each getter reads its static
 * composition local, so the value comes from the nearest enclosing theme that provided it, and a
 * read outside such a theme fails. The getters are read-only composables and can only be called
 * during composition.
 */
package kz.zalvafen.core.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The token sets of the theme around the caller: LocalAppTheme.colors, LocalAppTheme.spacing, ...
 * (LocalAppTheme.current gives the same object).
 */
object LocalAppTheme {

    val current: LocalAppTheme
        get() = this

    /**
     * Read-only composable fits here because the getter only reads a composition local and emits
     * no UI.
     */
    val borderRadius: BorderRadius
        @Composable @ReadOnlyComposable get() = LocalBorderRadiusProvider.current

    val borderWidths: BorderWidths
        @Composable @ReadOnlyComposable get() = LocalBorderWidthsProvider.current

    val boxShadow: BoxShadow
        @Composable @ReadOnlyComposable get() = LocalBoxShadowProvider.current

    val colors: Colors
        @Composable @ReadOnlyComposable get() = LocalColorsProvider.current

    val sizing: Sizing
        @Composable @ReadOnlyComposable get() = LocalSizingProvider.current

    val spacing: Spacing
        @Composable @ReadOnlyComposable get() = LocalSpacingProvider.current

    val typographies: Typographies
        @Composable @ReadOnlyComposable get() = LocalTypographiesProvider.current
}
