/*
 * Draws the body of a bottom sheet: a full-width scrollable column with rounded top corners that
 * shows a title and an HTML description, both taken from BlocksBottomSheetUiState. The composable
 * keeps no state of its own. A link tapped in the description travels up as an OnUrlClicked
 * action, and the view model turns that into an OpenUrl effect.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kz.lanvifen.core.ui.compose.widget.HtmlText
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * The caller owns the state and decides what each action does, because this function only reads
 * uiState and reports events through onAction.
 */
@Composable
internal fun BlocksBottomSheetScreen(
    uiState: BlocksBottomSheetUiState,
    onAction: (BlocksBottomSheetAction) -> Unit
) {

    // Only the top two corners are rounded (12 dp), so the bottom edge stays square. The
    // background comes before verticalScroll, so the filled shape stays in place while a long
    // description scrolls inside it.
    Column(
        modifier = Modifier
            .testTagAsId("blocksBottomSheetScreenColumn")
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
        horizontalAlignment = Alignment.Start
    ) {
        // The title has more padding above it (padding2XL) than below it (paddingM), which keeps
        // it close to the description. An empty title still takes up that padding.
        Text(
            modifier = Modifier
                .testTagAsId("blocksBottomSheetScreenTitleText")
                .fillMaxWidth()
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    top = LocalAppTheme.spacing.padding2XL,
                    end = LocalAppTheme.spacing.paddingL,
                    bottom = LocalAppTheme.spacing.paddingM
                ),
            text = uiState.title,
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.brandH2
        )

        // The description is parsed as HTML. Each tapped link is wrapped in OnUrlClicked and sent
        // up instead of being opened here. One marginL value pads all four sides.
        HtmlText(
            modifier = Modifier
                .testTagAsId("blocksBottomSheetScreenHtmlText")
                .fillMaxWidth()
                .padding(
                    LocalAppTheme.spacing.marginL
                ),
            text = uiState.description,
            color = LocalAppTheme.colors.colorTextSecondary,
            style = LocalAppTheme.typographies.mediumRegular,
            onUrlClick = {
                onAction(BlocksBottomSheetAction.OnUrlClicked(it))
            }
        )
    }
}
