/*
 * Renders the screen with a default IinValidationUiState and an action handler that ignores every
 * action.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation

import androidx.compose.runtime.Composable

internal object IinValidationScreenComposables {
    val defaultContent: @Composable () -> Unit = {
        IinValidationScreen(
            uiState = IinValidationUiState(),
            onAction = {}
        )
    }
}
