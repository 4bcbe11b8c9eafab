package kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher

import androidx.compose.runtime.Composable

// Launcher sheet content with the default state and a no-op action handler.
internal val iinValidationBottomSheetScreenDefaultContent: @Composable () -> Unit = {
    IinValidationLauncherBottomSheetScreen(
        uiState = IinValidationBottomSheetUiState(),
        onAction = {},
    )
}
