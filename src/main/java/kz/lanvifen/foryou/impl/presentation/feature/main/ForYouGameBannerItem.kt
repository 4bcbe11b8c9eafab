/*
 * Renders the game-banner list item as a small top gap followed by zero, one or both banner
 * widgets. Which widgets appear depends on which banner fields in the UI state are non-null.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

@Suppress("FunctionNaming")
internal class ForYouGameBannerItem(
    private val uiState: ForYouUiState,
    private val onAction: (ForYouAction) -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))

        when {
            uiState.gameBanner != null -> ForYouGameBannerWidget(uiState, onAction)
        }

        when {
            // This check is separate from the one above, so both banners show when both fields are
            // set.
            uiState.match3GameBanner != null -> ForYouMatch3GameBannerWidget(uiState, onAction)
        }
    }
}
