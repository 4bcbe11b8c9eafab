package kz.lanvifen.foryou.impl.presentation.feature.iinValidation

import androidx.compose.runtime.Composable

internal object ComposableSingletonsIinValidationScreenKt {
    /**
     * Default state and a no-op action handler; actions are ignored here.
     */
    val lambda1: @Composable () -> Unit = {
        IinValidationScreen(
            uiState = IinValidationUiState(),
            onAction = {}
        )
    }
}
