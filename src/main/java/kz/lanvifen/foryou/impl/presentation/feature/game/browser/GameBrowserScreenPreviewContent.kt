package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import androidx.compose.runtime.Composable

import kz.zalvafen.core.ui.compose.widget.lce.LCEState

// Sample content of the game browser screen with a loaded page and no-op actions
internal val gameBrowserScreenPreviewContent: @Composable () -> Unit = {
    GameBrowserScreen(
        uiState = GameBrowserUiState(
            gameUrl = "https://example.com",
            lceState = LCEState.Content
        ),
        onAction = {}
    )
}
