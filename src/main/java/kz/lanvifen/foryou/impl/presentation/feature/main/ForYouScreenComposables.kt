/*
 * Holds reusable composable lambdas for the ForYou main screen: three theme-based spacers and a
 * preview. The spacers have a LazyItemScope receiver, so they can be passed straight in as item
 * content in a lazy list.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

internal object ForYouScreenComposables {
    /**
     * The spacing is read from LocalAppTheme when this runs, so the width follows the theme
     * currently provided.
     */
    internal val paddingLWidthSpacer: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.width(LocalAppTheme.spacing.paddingL))
    }
    internal val margin3XLHeightSpacer: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            Modifier.height(LocalAppTheme.spacing.margin3XL)
        )
    }
    /**
     * With no explicit size, this Spacer's measured size is just its padding on both sides, so it
     * becomes padding2XL times two in width and in height.
     */
    internal val padding2XLSpacer: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            Modifier.padding(LocalAppTheme.spacing.padding2XL)
        )
    }
    /**
     * Shows ForYouScreen with a default ForYouUiState and a no-op action handler, so taps in the
     * preview do nothing.
     */
    internal val previewContent: @Composable () -> Unit = {
        ForYouScreen(
            state = ForYouUiState(),
            onAction = {}
        )
    }
}
