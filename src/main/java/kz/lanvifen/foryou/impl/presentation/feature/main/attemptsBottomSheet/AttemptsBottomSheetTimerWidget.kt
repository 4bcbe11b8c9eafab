/*
 * Shows the timer text already formatted in the sheet state, at the top-left, with theme colour
 * and typography. Any change to the time format belongs where formattedTime is built.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme

@Composable
fun AttemptsBottomSheetTimerWidget(
    uiState: BottomSheetUiState
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The Box has no size modifier, so fillMaxSize stretches the text over whatever space the
        // parent gives.
        Text(
            text = uiState.formattedTime,
            modifier = Modifier.fillMaxSize(),
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.mediumRegular
        )
    }
}
