/*
 * Draws a bottom sheet entirely from an IinValidationBottomSheetUiState passed in by the caller.
 * The composable holds no state of its own. It reads the image address and the ResourceText
 * fields, resolves each text with toStringCompose, and reports taps on its two buttons upward
 * through onAction as IinValidationBottomSheetAction values. Filling the state and handling the
 * actions both happen in the caller, so changing what the sheet shows means changing the state
 * rather than this layout.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Stacks its children top to bottom in a fixed order: header image, title, description, the
 * add-IIN button, the add-later button, then a spacer. It recomposes whenever a new uiState
 * arrives, and each button click sends exactly one action and does nothing else.
 */
@Composable
internal fun IinValidationLauncherBottomSheetScreen(
    uiState: IinValidationBottomSheetUiState,
    onAction: (IinValidationBottomSheetAction) -> Unit,
) {
    // Only the top two corners are rounded by 12dp, so the sheet's bottom edge stays square; the
    // fill color comes from the current LocalAppTheme.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .testTagAsId(tag = "IinValidationBottomSheetContainer")
            .background(
                color = LocalAppTheme.colors.colorFillLight,
                shape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp
                )
            )
    ) {
        // Coil loads uiState.headerImage asynchronously, and the null contentDescription makes
        // accessibility services skip the image. Because height(128.dp) comes before padding, the
        // 128dp includes the top inset, which leaves 128dp minus paddingL for the picture. Because
        // clip comes after padding, the rounded corners fall on the inset picture rather than on
        // the full-width row.
        Image(
            painter = rememberAsyncImagePainter(model = uiState.headerImage),
            contentDescription = null,
            modifier = Modifier
                .testTagAsId(tag = "IinValidationBottomSheetHeaderImage")
                .fillMaxWidth()
                .height(128.dp)
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    top = LocalAppTheme.spacing.paddingL,
                    end = LocalAppTheme.spacing.paddingL
                )
                .clip(
                    RoundedCornerShape(
                        size = LocalAppTheme.borderRadius.borderRadiusM
                    )
                )
        )

        // TextAlign.Center centers lines within the text's own width. This Text does not fill the
        // available width, so the column's Start alignment decides where the block sits.
        Text(
            text = uiState.title.toStringCompose(),
            textAlign = TextAlign.Center,
            style = LocalAppTheme.typographies.brandH2,
            modifier = Modifier
                .testTagAsId(tag = "IinValidationBottomSheetTitle")
                .padding(
                    horizontal = LocalAppTheme.spacing.paddingL,
                    vertical = LocalAppTheme.spacing.paddingM
                )
        )

        Text(
            text = uiState.description.toStringCompose(),
            style = LocalAppTheme.typographies.mediumRegular,
            modifier = Modifier
                .testTagAsId(tag = "IinValidationBottomSheetDescription")
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    end = LocalAppTheme.spacing.paddingL,
                    bottom = LocalAppTheme.spacing.paddingL
                )
        )

        // Both buttons use the same paddingL horizontal inset. This one has paddingL above it to
        // separate it from the description, while the next one uses paddingM above and below.
        MainButton(
            text = uiState.addIinButtonText.toStringCompose(),
            onClick = { onAction.invoke(IinValidationBottomSheetAction.OnAddIinClicked) },
            modifier = Modifier
                .testTagAsId(tag = "IinValidationBottomSheetAddIinButton")
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    top = LocalAppTheme.spacing.paddingL,
                    end = LocalAppTheme.spacing.paddingL
                )
        )

        MainButton(
            text = uiState.addLaterButtonText.toStringCompose(),
            onClick = { onAction.invoke(IinValidationBottomSheetAction.OnAddLaterClicked) },
            modifier = Modifier
                .testTagAsId(tag = "IinValidationBottomSheetAddLaterButton")
                .padding(
                    horizontal = LocalAppTheme.spacing.paddingL,
                    vertical = LocalAppTheme.spacing.paddingM
                )
        )

        // Adds marginS below the last button's own bottom padding, so the sheet does not end flush
        // against that button.
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))
    }
}

@Composable
private fun IinValidationLauncherBottomSheetScreenPreview() {
    Tele2Theme {}
}
