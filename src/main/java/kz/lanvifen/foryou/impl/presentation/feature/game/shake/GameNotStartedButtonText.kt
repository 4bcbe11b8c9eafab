/*
 * Composable row content that renders the button label from ShakeGameUiState, with the resolved
 * text uppercased and its colour chosen from the current app theme.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose

private class GameNotStartedButtonText(
    private val uiState: ShakeGameUiState
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = uiState.buttonText.toStringCompose().uppercase(),
            color = if (uiState.isLightButton) LocalAppTheme.colors.colorText
            else LocalAppTheme.colors.colorTextLight,
            style = LocalAppTheme.typographies.mediumMediumUppercase
        )
    }
}
