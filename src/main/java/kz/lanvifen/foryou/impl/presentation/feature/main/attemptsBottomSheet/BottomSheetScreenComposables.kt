/*
 * Supplies a preview lambda that renders the attempts bottom sheet with a fixed timer value and a
 * no-op action handler.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

import androidx.compose.runtime.Composable

object BottomSheetScreenComposables {
    internal val previewContent: @Composable () -> Unit = {
        AttemptsBottomSheet(
            BottomSheetUiState(
                timer = 1000,
            ),
            {}
        )
    }
}
