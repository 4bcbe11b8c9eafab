/*
 * Renders a bottom sheet about game attempts as a scrollable panel with rounded top corners,
 * holding a title, a timer widget, a description and a pair of buttons. It keeps no state of its
 * own: the caller passes an AttemptsUiState, which only the timer widget reads, and both button
 * presses go back through onAction. Closing the sheet or opening target actions therefore happens
 * in whatever handles those actions.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButton
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButtonItem
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
internal fun AttemptsBottomSheet(
    uiState: AttemptsUiState,
    onAction: (AttemptsAction) -> Unit
) {
    // The outer column has no modifier, so it only wraps the inner column, which carries the
    // background, width and scrolling.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background comes before verticalScroll in the chain, so the fill stays on the
        // container while the content scrolls inside it. Only the two top corners are rounded, at
        // 12 dp, and the bottom corners stay square. rememberScrollState keeps the scroll position
        // across recompositions.
        Column(
            modifier = Modifier
                .testTagAsId("attemptsBottomSheetColumn")
                .fillMaxWidth()
                .background(
                    color = LocalAppTheme.colors.colorFillLight,
                    shape = RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp
                    )
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // As the first element, the title takes the larger padding2XL on top and paddingM
            // below. The testTagAsId tags give UI tests stable ids for each element.
            Text(
                text = stringResource(R.string.foryou_game_banner_bottomsheet_title),
                modifier = Modifier
                    .testTagAsId("attemptsBottomSheetTitleText")
                    .fillMaxWidth()
                    .padding(
                        start = LocalAppTheme.spacing.paddingL,
                        end = LocalAppTheme.spacing.paddingL,
                        top = LocalAppTheme.spacing.padding2XL,
                        bottom = LocalAppTheme.spacing.paddingM
                    ),
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH2,
            )

            // This is the only use of uiState, so whatever changes with state on the sheet appears
            // through this widget.
            AttemptsBottomSheetTimerWidget(uiState = uiState)

            // The description has horizontal padding only. The space above it comes from the timer
            // widget, and the space below it comes from the spacer that follows.
            Text(
                text = stringResource(R.string.foryou_game_banner_bottomsheet_description),
                modifier = Modifier
                    .testTagAsId("attemptsBottomSheetDescriptionText")
                    .fillMaxWidth()
                    .padding(
                        start = LocalAppTheme.spacing.paddingL,
                        end = LocalAppTheme.spacing.paddingL,
                    ),
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.mediumRegular,
            )

            // Separates the description from the button group.
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.padding2XL))

            // The primary button only asks to close the sheet. The secondary one opens the target
            // actions to earn attempts (isInfo = false).
            GroupButton(
                modifier = Modifier.testTagAsId("welcomeScreenGroupButton"),
                primaryButton = GroupButtonItem(
                    text = stringResource(R.string.foryou_attempts_bottomsheet_primary_button),
                    onClick = { onAction(AttemptsAction.OnCloseBottomSheetDialog) }
                ),
                secondaryButton = GroupButtonItem(
                    text = stringResource(R.string.foryou_attempts_bottomsheet_secondary_button),
                    onClick = { onAction(AttemptsAction.OnOpenTargetActionsClicked(isInfo = false)) }
                )
            )

            // This spacer sits inside the scrolling column, so the gap under the buttons scrolls
            // with the content.
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingXL))
        }
    }
}

/**
 * The preview uses the default AttemptsUiState and a no-op handler, so its buttons do nothing.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun AttemptsBottomSheetPreview() {
    Tele2Theme(
        content = {
            AttemptsBottomSheet(AttemptsUiState()) {}
        }
    )
}
