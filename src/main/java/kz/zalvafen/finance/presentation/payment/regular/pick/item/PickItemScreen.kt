/*
 * Shows a scrollable picker: a title, one row per entry of uiState.pickItems and a cancel button.
 * The screen keeps no state of its own and only reports user input through onAction, either as
 * ItemClick carrying the tapped item or as OnCancelBtnClicked. A row's checkmark depends only on
 * its isSelected flag, so a tap changes the marks only after the caller passes in a new uiState.
 */
package kz.zalvafen.finance.presentation.payment.regular.pick.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapper
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.model.PickItemUi
import kz.zalvafen.finance.presentation.theme.tele2.Tele2Theme

@Composable
fun PickItemScreen(
    uiState: PickItemUiState,
    onAction: (PickItemAction) -> Unit
) {
    // The interop connection passes nested scroll events from the inner verticalScroll on to a
    // View-based scrolling parent, so both can scroll together when this screen is hosted inside a
    // View hierarchy.
    Box(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
        Content(
            state = uiState,
            onAction = onAction,
        )
    }
}

@Composable
private fun Content(
    state: PickItemUiState,
    onAction: (PickItemAction) -> Unit,
) {
    // Modifier order matters here. The background comes before the padding, so the colour and the
    // rounded top corners also fill the padded area. The padding comes before verticalScroll, so
    // the top and bottom gaps stay fixed while the content scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalAppTheme.colors.colorFillLight,
                shape = RoundedCornerShape(
                    topStart = LocalAppTheme.sizing.sizeXS,
                    topEnd = LocalAppTheme.sizing.sizeXS
                )
            )
            .padding(
                top = LocalAppTheme.spacing.paddingL,
                bottom = LocalAppTheme.spacing.paddingM
            )
            .verticalScroll(rememberScrollState())
            .testTagAsId("PickItemScreenColumn"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.title,
            modifier = Modifier
                .padding(horizontal = LocalAppTheme.spacing.paddingL)
                .testTagAsId("PickItemScreenTitle"),
            style = LocalAppTheme.typographies.brandH2,
        )

        Spacer(modifier = Modifier.size(LocalAppTheme.sizing.sizeM))

        // An empty pickItems list leaves only the title, the two spacers and the button. Each tap
        // sends the whole PickItemUi, not just its code. The test tag adds ui.code to its name, so
        // tags stay unique only while the codes are unique.
        state.pickItems.forEach { ui ->
            RightIconWrapper(
                item = DataContentItem(
                    title = ui.title,
                ),
                modifier = Modifier
                    .clickableRipple { onAction(PickItemAction.ItemClick(ui)) }
                    .testTagAsId("PickItemScreenRightIconWrapper${ui.code}"),
                rightIcon = {
                    if (ui.isSelected) {
                        // The icon is drawn only for selected items, and the slot stays empty on
                        // other rows. Several rows can show it at once if several items are
                        // flagged.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_mfs_done_green)
                        )
                    }
                },
            )
        }

        Spacer(modifier = Modifier.size(LocalAppTheme.sizing.sizeM))

        // The secondary-style button spans the full width inside the same horizontal padding as
        // the title, so both line up.
        MainButton(
            text = stringResource(id = R.string.mfs_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalAppTheme.spacing.paddingL)
                .testTagAsId("PickItemScreenCancelButton"),
            type = MainButtonType.Secondary,
            onClick = { onAction(PickItemAction.OnCancelBtnClicked) },
        )
    }
}

@Composable
private fun Tele2PickItemScreenPreview() {
    Tele2Theme {
        // Three sample items with a Russian-language title, of which only the third is selected,
        // so the preview shows exactly one checkmark.
        PickItemScreen(
            uiState = PickItemUiState(
                "Пополняемый лицевой счет",
                pickItems = listOf(
                    PickItemUi("1", "test 1", false),
                    PickItemUi("2", "test 2", false),
                    PickItemUi("3", "test 3", true),
                )
            ),
            onAction = {}
        )
    }
}
