/*
 * Holds everything the shake game screen renders. The defaults give a not-started screen showing
 * content, with empty texts, the light button style off and the terms hidden. The view model sets
 * whole new values of it at each phase change.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shakeGame

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

data class ShakeGameUiState(
    val state: ShakeGameState = ShakeGameState.NOT_STARTED,
    val lceState: LCEState = LCEState.Content,
    val title: ResourceText = ResourceText.String(String.empty()),
    val isLightButton: Boolean = false,
    val buttonText: ResourceText = ResourceText.String(String.empty()),
    val isTermsVisible: Boolean = false,
)
