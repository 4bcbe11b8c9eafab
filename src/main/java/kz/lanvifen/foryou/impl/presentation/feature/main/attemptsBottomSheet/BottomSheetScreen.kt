/*
 * Builds the content of a bottom sheet about game attempts: a title, a row with a timer label and
 * a timer widget, a description, and a pair of buttons. The composable holds no state of its own.
 * It passes uiState straight to the timer widget and reports both button taps through onAction, so
 * closing the sheet and opening the target actions are left to the caller. A preview function
 * places the theme in light and dark variants.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButton
import kz.zalvafen.core.ui.compose.widget.button.group.GroupButtonItem
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.lanvifen.foryou.impl.R

/**
 * Stateless. Every piece of text comes from string resources, and the spacing, colours and
 * typography come from LocalAppTheme, so a theme change restyles the sheet without edits here.
 */
@Composable
internal fun AttemptsBottomSheet(
    uiState: BottomSheetUiState,
    onAction: (BottomSheetAction) -> Unit,
) {
    Column {
        // Modifier order matters here. The background comes before verticalScroll, so the rounded
        // fill covers the visible viewport while the children scroll inside it. Only the top
        // corners are rounded, at 12 dp, which suits a sheet anchored to the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = LocalAppTheme.colors.colorFillLight,
                    shape = RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp
                    )
                )
                .verticalScroll(rememberScrollState())
        ) {
            // The title gets the largest top padding, padding2XL, so it sits apart from the
            // sheet's top edge.
            Text(
                text = stringResource(R.string.foryou_game_banner_bottomsheet_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LocalAppTheme.spacing.paddingL,
                        top = LocalAppTheme.spacing.padding2XL,
                        end = LocalAppTheme.spacing.paddingL,
                        bottom = LocalAppTheme.spacing.paddingM
                    ),
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH2
            )
            // Puts the timer label and the live timer on one line, using the same side padding as
            // the texts above and below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LocalAppTheme.spacing.paddingL,
                        end = LocalAppTheme.spacing.paddingL,
                        bottom = LocalAppTheme.spacing.marginXS
                    )
            ) {
                Text(
                    text = stringResource(R.string.foryou_game_banner_bottomsheet_timer),
                    color = LocalAppTheme.colors.colorText,
                    style = LocalAppTheme.typographies.mediumRegular
                )
                Spacer(modifier = Modifier.width(LocalAppTheme.spacing.marginXS))
                // The timer widget gets the whole uiState, and what it shows is decided inside
                // that widget.
                AttemptsBottomSheetTimerWidget(uiState)
                // A trailing gap after the timer keeps it from touching the row's end padding.
                Spacer(modifier = Modifier.width(LocalAppTheme.spacing.margin2XS))
            }
            Text(
                text = stringResource(R.string.foryou_game_banner_bottomsheet_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LocalAppTheme.spacing.paddingL,
                        end = LocalAppTheme.spacing.paddingL
                    ),
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.mediumRegular
            )
            // Separates the description from the buttons.
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.padding2XL))
            val primaryText = stringResource(id = R.string.foryou_attempts_bottomsheet_primary_button)
            // The primary button only asks the caller to dismiss the sheet, through
            // OnCloseBottomSheetDialog.
            val primaryItem = GroupButtonItem(
                text = primaryText,
                onClick = {
                    onAction(BottomSheetAction.OnCloseBottomSheetDialog)
                },
            )
            val secondaryText = stringResource(id = R.string.foryou_attempts_bottomsheet_secondary_button)
            // The secondary button requests the target actions with isInfo set to false. The
            // handler of onAction decides what that flag changes.
            val secondaryItem = GroupButtonItem(
                text = secondaryText,
                onClick = {
                    onAction(BottomSheetAction.OnOpenTargetActionsClicked(isInfo = false))
                },
            )
            // Any UI test that looks up the button group by this tag id depends on this exact
            // string, so renaming it changes how the group is found.
            GroupButton(
                primaryButton = primaryItem,
                secondaryButton = secondaryItem,
                modifier = Modifier.testTagAsId("welcomeScreenGroupButton"),
            )
            // Bottom spacing below the buttons, placed inside the scrolling column so it scrolls
            // with the content.
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingXL))
        }
    }
}

/**
 * PreviewLightDark makes the IDE render this preview once in the light theme and once in the dark
 * theme.
 */
@Composable
@PreviewLightDark
private fun BottomSheetPreview() {
    Tele2Theme {
    }
}
