/*
 * Renders the history entry of the lazy list as a tappable row between two vertical gaps. The row
 * shows an icon loaded asynchronously from the state's history icon value, then the history title,
 * then a right-pointing drawable pushed to the far end. Tapping the row sends OnHistoryClicked to
 * the action callback. Test tags on the row and on each child let UI tests find them.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter

import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.icon.ColoredIconSize
import kz.zalvafen.core.ui.compose.widget.icon.IconBackground
import kz.zalvafen.core.ui.compose.widget.icon.IconBackgroundColor
import kz.zalvafen.core.ui.compose.widget.icon.IconWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

@Suppress("FunctionNaming")
internal class ForYouHistoryRowItem(
    private val onAction: (ForYouAction) -> Unit,
    private val uiState: ForYouUiState,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))

        // Modifier order matters here. Padding comes before background, so the rounded fill is
        // inset from the screen edges. Clip comes after background and before clickableRipple, so
        // the ripple is cut to the same rounded corners as the fill.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .testTagAsId("ForYouScreenHistoryRow")
                .padding(horizontal = LocalAppTheme.spacing.paddingL)
                .background(
                    color = LocalAppTheme.colors.colorFillLight,
                    shape = RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM),
                )
                .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
                .clickableRipple { onAction(ForYouAction.OnHistoryClicked) },
        ) {
            // The painter loads the image from the state value. The icon's vertical padding adds
            // to the height of the row, which wraps its content.
            IconWidget(
                icon = rememberAsyncImagePainter(uiState.historyIcon),
                background = IconBackground.Square(IconBackgroundColor.DEFAULT, size = ColoredIconSize.Large),
                modifier = Modifier
                    .testTagAsId("ForYouScreenHistoryIcon")
                    .padding(
                        vertical = LocalAppTheme.spacing.marginM,
                        horizontal = LocalAppTheme.spacing.marginL,
                    ),
            )

            Text(
                text = uiState.historyTitle,
                style = LocalAppTheme.typographies.mediumMedium,
                modifier = Modifier.testTagAsId("ForYouScreenHistoryTitle"),
            )

            // This weighted spacer takes all the remaining width, so the arrow stays at the
            // trailing edge whatever the title's length.
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painter = painterResource(R.drawable.ic_foryou_right),
                contentDescription = null,
                modifier = Modifier
                    .testTagAsId("ForYouScreenHistoryRightIcon")
                    .padding(horizontal = LocalAppTheme.spacing.marginL),
            )
        }

        // A larger bottom gap separates the row from the next list item.
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.margin2XL))
    }
}
