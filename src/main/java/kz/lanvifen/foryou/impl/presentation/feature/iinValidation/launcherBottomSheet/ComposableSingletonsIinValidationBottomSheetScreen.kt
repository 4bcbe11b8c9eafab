package kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet

import androidx.compose.runtime.Composable

internal object ComposableSingletonsIinValidationBottomSheetScreenKt {
    /**
     * Renders the sheet with default state and an action handler that ignores every action.
     */
    internal val lambda_1: @Composable () -> Unit = {
        IinValidationLauncherBottomSheetScreen(IinValidationBottomSheetUiState(), {})
    }
}
