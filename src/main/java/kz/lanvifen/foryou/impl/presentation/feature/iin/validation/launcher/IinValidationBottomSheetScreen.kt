/*
 * Draws the IIN validation bottom sheet as a stateless Compose layout. Everything it shows comes
 * from IinValidationBottomSheetUiState, and the two buttons report clicks only by passing an
 * IinValidationBottomSheetAction to onAction. The elements stack from top to bottom in one
 * start-aligned Column, spaced with LocalAppTheme tokens. Each element gets a test tag through
 * testTagAsId, so UI tests can find it by that string.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.compose.widget.lce.painter
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
internal fun IinValidationLauncherBottomSheetScreen(
        uiState: IinValidationBottomSheetUiState,
        onAction: (IinValidationBottomSheetAction) -> Unit
) {
    // Only the top corners are rounded, at 12dp; the bottom corners stay square.
    Column(
            modifier = Modifier.testTagAsId("IinValidationBottomSheetContainer")
                    .background(
                        color = LocalAppTheme.colors.colorFillLight,
                        shape = RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp
                        )
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before clip, so the rounded corners are cut on the inset image rather than
        // across the full width. FillBounds stretches the image to those bounds without keeping
        // its aspect ratio. The null content description keeps the image out of accessibility
        // announcements.
        Image(
                modifier = Modifier.testTagAsId("IinValidationBottomSheetHeaderImage")
                        .fillMaxWidth()
                        .padding(
                                start = LocalAppTheme.spacing.paddingL,
                                top = LocalAppTheme.spacing.paddingL,
                                end = LocalAppTheme.spacing.paddingL,
                        )
                        .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM)),
                painter = uiState.headerImage.painter(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
        )
        // This Text has no fillMaxWidth, so it is only as wide as its content. TextAlign.Center
        // centers lines within that width, so a one-line title narrower than the sheet sits at the
        // start edge that the Column sets.
        Text(
                text = uiState.title.toStringCompose(),
                style = LocalAppTheme.typographies.brandH2,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTagAsId("IinValidationBottomSheetTitle")
                        .padding(
                                horizontal = LocalAppTheme.spacing.paddingL,
                                vertical = LocalAppTheme.spacing.paddingM
                        )
        )
        // There is no top padding here because the title's vertical paddingM already separates the
        // two texts.
        Text(
                text = uiState.description.toStringCompose(),
                style = LocalAppTheme.typographies.mediumRegular,
                modifier = Modifier.testTagAsId("IinValidationBottomSheetDescription")
                        .padding(
                                start = LocalAppTheme.spacing.paddingL,
                                end = LocalAppTheme.spacing.paddingL,
                                bottom = LocalAppTheme.spacing.paddingL
                        )
        )
        // Uses the default MainButton type and has no bottom padding; the gap below it comes from
        // the next button's vertical paddingM.
        MainButton(
                modifier = Modifier.testTagAsId("IinValidationBottomSheetAddIinButton")
                        .padding(
                                start = LocalAppTheme.spacing.paddingL,
                                top = LocalAppTheme.spacing.paddingL,
                                end = LocalAppTheme.spacing.paddingL,
                        ),
                text = uiState.addIinButtonText.toStringCompose(),
                onClick = {
                    onAction(IinValidationBottomSheetAction.OnAddIinClicked)
                },
        )
        // Only sends OnAddLaterClicked; whatever happens next, such as closing or navigating, is
        // left to the onAction handler.
        MainButton(
                modifier = Modifier.testTagAsId("IinValidationBottomSheetAddLaterButton")
                        .padding(
                                horizontal = LocalAppTheme.spacing.paddingL,
                                vertical = LocalAppTheme.spacing.paddingM,
                        ),
                type = MainButtonType.Secondary,
                text = uiState.addLaterButtonText.toStringCompose(),
                onClick = {
                    onAction(IinValidationBottomSheetAction.OnAddLaterClicked)
                },
        )
        // Adds marginS below the last button, on top of that button's bottom paddingM, to leave
        // room at the bottom edge of the sheet.
        Spacer(Modifier.height(LocalAppTheme.spacing.marginS))
    }
}

@Preview
@Composable
private fun IinValidationLauncherBottomSheetScreenPreview() {
    Tele2Theme {
    }
}
