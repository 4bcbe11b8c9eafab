/*
 * Immutable snapshot of the shake game screen: game phase, loading or error status, heading,
 * button style and text, and terms visibility; the defaults describe an unstarted screen with
 * empty texts.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText

internal data class ShakeGameUiState(
    val state: ShakeGameState = ShakeGameState.NOT_STARTED,
    val lceState: LCEState = LCEState.Content,
    val title: ResourceText = ResourceText.String(String.empty),
    val isLightButton: Boolean = false,
    val buttonText: ResourceText = ResourceText.String(String.empty),
    val isTermsVisible: Boolean = false
)
