/*
 * Renders a full-width banner with a remote background image, a button overlaid at its
 * bottom-start corner, and a small gap below. The outer widget stacks the banner content and a
 * spacer in a column. The content reads match3GameBanner from the UI state for the image URL,
 * button title and enabled flag, and reports a button click to the caller through onAction as
 * OnMatch3GameClicked. When match3GameBanner is null, the layout still renders, with no image
 * data, an empty title and a disabled button.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButton
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
internal fun ForYouMatch3GameBannerWidget(
    uiState: ForYouUiState,
    onAction: (ForYouAction) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ForYouMatch3GameBannerContent(
            state = uiState,
            onAction = onAction
        )
        // Leaves marginS of space under the banner so whatever follows in the column is not flush
        // against it.
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))
    }
}

@Composable
private fun ForYouMatch3GameBannerContent(
    state: ForYouUiState,
    onAction: (ForYouAction) -> Unit,
) {
    // Padding comes before clip, so the rounded corners apply to the inset area, and both the
    // image and the button are cut to that shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppTheme.spacing.marginL)
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .testTagAsId(tag = "ForYouMatch3GameBanner"),
        contentAlignment = Alignment.TopStart
    ) {
        val imageContext = LocalContext.current
        // Crop fills the full width and trims any overflow, and crossfade fades the image in once
        // it has loaded.
        AsyncImage(
            model = ImageRequest.Builder(imageContext)
                .data(state.match3GameBanner?.bannerUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .testTagAsId("ForYouMatch3GameBannerBackgroundImage"),
            contentScale = ContentScale.Crop,
        )
        // Align is applied before padding, so the button is pinned to the bottom-start corner and
        // then inset by marginL horizontally and margin2XL vertically.
        SmallButton(
            text = state.match3GameBanner?.buttonTitle.orEmpty(),
            onClick = { onAction(ForYouAction.OnMatch3GameClicked) },
            modifier = Modifier
                .testTagAsId("ForYouMatch3GameBannerButton")
                .align(alignment = Alignment.BottomStart)
                .padding(
                    horizontal = LocalAppTheme.spacing.marginL,
                    vertical = LocalAppTheme.spacing.margin2XL
                ),
            enabled = state.match3GameBanner?.isButtonEnabled ?: false
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ForYouGameBannerWidgetPreview() {
    // Previews with a default ForYouUiState and a no-op action handler.
    ForYouGameBannerWidget(
        uiState = ForYouUiState(),
        onAction = {},
    )
}
