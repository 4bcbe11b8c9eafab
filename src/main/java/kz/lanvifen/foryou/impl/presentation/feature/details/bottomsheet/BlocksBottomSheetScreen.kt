/*
 * Renders the body of a bottom sheet: a heading and an HTML-formatted description taken from a
 * BlocksBottomSheetUiState. Colors, spacing and typography come from LocalAppTheme. The composable
 * keeps no state of its own except the scroll position, so it draws whatever state it is given.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details.bottomsheet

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

@Composable
fun BlocksBottomSheetScreen(
    uiState: BlocksBottomSheetUiState
) {
    // Only the top two corners are rounded. Because background is applied before verticalScroll,
    // it fills the visible area and stays in place while the title and description scroll
    // together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppTheme.colors.colorFillLight, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top padding is larger than the bottom padding. An empty title still takes up this
        // padding.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalAppTheme.spacing.paddingL,
                    top = LocalAppTheme.spacing.padding2XL,
                    end = LocalAppTheme.spacing.paddingL,
                    bottom = LocalAppTheme.spacing.paddingM,
                ),
            text = uiState.title,
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.brandH2
        )
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalAppTheme.spacing.marginL),
            text = uiState.description,
            color = LocalAppTheme.colors.colorTextSecondary,
            style = LocalAppTheme.typographies.mediumRegular
        )
    }
}
