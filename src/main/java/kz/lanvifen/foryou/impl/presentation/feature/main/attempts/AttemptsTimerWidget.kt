/*
 * Shows one line of timer text for the attempts bottom sheet, made from a localized label and
 * `AttemptsUiState.formattedTime`, so it redraws whenever the view model publishes a new state
 * each second.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import kz.lanvifen.foryou.impl.R

import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
fun AttemptsBottomSheetTimerWidget(
    uiState: AttemptsUiState
) {
    // The sides use the theme's large padding and the bottom an extra-small margin, with no top
    // padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalAppTheme.spacing.paddingL,
                end = LocalAppTheme.spacing.paddingL,
                bottom = LocalAppTheme.spacing.marginXS
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The label and time are joined with a single space, so the text reads as the label
        // followed by, for example, "01:02:05".
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTagAsId("AttemptsBottomsSheetTimerWidget"),
            text = stringResource(R.string.foryou_game_banner_bottomsheet_timer) + " " + uiState.formattedTime,
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.mediumRegular
        )
    }
}
