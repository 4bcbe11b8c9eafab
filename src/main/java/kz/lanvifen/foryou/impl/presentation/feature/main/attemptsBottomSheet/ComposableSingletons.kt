package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

import androidx.compose.runtime.Composable

object `ComposableSingletons$BottomSheetScreenKt` {
    /**
     * formattedTime keeps its default here, so it does not reflect the 1000 seconds in timer.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        AttemptsBottomSheet(
            BottomSheetUiState(
                timer = 1000,
            ),
            {}
        )
    }
}
