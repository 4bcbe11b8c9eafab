package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$AttemptsScreenKt` {

    /**
     * Fixed state with 1000 attempts and a no-op handler, so actions go nowhere.
     */
    @Suppress("ktlint")
    internal val `lambda-1`: @Composable (() -> Unit) = {
        AttemptsBottomSheet(
            state = AttemptsUiState(
                attemptsCount = 1000,
            ),
            onAction = {},
        )
    }
}
