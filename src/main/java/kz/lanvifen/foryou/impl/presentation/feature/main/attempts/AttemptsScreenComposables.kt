/*
 * Supplies a preview lambda that renders the attempts bottom sheet with 1000 attempts and a
 * handler that ignores every action.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

import androidx.compose.runtime.Composable

internal object AttemptsScreenComposables {

    @Suppress("ktlint")
    internal val previewContent: @Composable (() -> Unit) = {
        AttemptsBottomSheet(
            state = AttemptsUiState(
                attemptsCount = 1000,
            ),
            onAction = {},
        )
    }
}
