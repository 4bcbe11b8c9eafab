/*
 * Holds a lambda that draws the launcher screen with default state and an action handler that
 * ignores every action.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet

import androidx.compose.runtime.Composable

internal object IinValidationBottomSheetScreenComposables {
    internal val defaultContent: @Composable () -> Unit = {
        IinValidationLauncherBottomSheetScreen(IinValidationBottomSheetUiState(), {})
    }
}
