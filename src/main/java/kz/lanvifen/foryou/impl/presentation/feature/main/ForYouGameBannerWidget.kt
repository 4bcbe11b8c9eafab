/*
 * Draws the game banner block of the "For you" screen from a ForYouUiState and turns taps into
 * ForYouAction values passed to onAction. The block is two stacked cards: a banner with a remote
 * background image, title, subtitle, attempts and buttons, and a progress card with a target
 * title, a segmented bar and a description. Every composable here reads the same state and
 * forwards the same onAction without keeping local state, so the block redraws from whatever state
 * the caller passes. Missing banner fields fall back to empty text, zero segments or a disabled
 * button.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButton
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButtonType
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Entry point for the block; all callbacks are routed through onAction, so the caller's handler
 * decides what each ForYouAction opens.
 */
@Composable
internal fun ForYouGameBannerWidget(
    uiState: ForYouUiState,
    onAction: (ForYouAction) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner card comes first and the progress card below it, separated by a small theme
        // gap.
        ForYouGameBannerContent(uiState, onAction)
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))
        GameProgressContent(uiState, onAction)
    }
}

@Composable
private fun ForYouGameBannerContent(
    state: ForYouUiState,
    onAction: (ForYouAction) -> Unit
) {
    // Padding is applied before clip, so the rounded corners and test tag sit on the inset card
    // and not on the full-width slot.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppTheme.spacing.marginL)
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .testTagAsId("ForYouGameBanner")
    ) {
        // matchParentSize makes the image take the size of the Box as set by GameBannerInfo, so
        // the text content, not the image, decides the card height; FillBounds then stretches the
        // picture to that size without keeping its aspect ratio. The model is null whenever
        // gameBanner or its details are null.
        AsyncImage(
            modifier = Modifier
                .matchParentSize()
                .testTagAsId("GameBannerBackgroundImage"),
            model = state.gameBanner?.details?.bannerUrl,
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )
        GameBannerInfo(state, onAction)
    }
}

@Composable
private fun GameBannerInfo(
    state: ForYouUiState,
    onAction: (ForYouAction) -> Unit
) {
    // The comparison is true only when a banner exists and mainPrize is false, which gives light
    // text; a null banner or a mainPrize that is not false gives the regular text colour.
    val textColor = if (state.gameBanner?.mainPrize == false) {
        LocalAppTheme.colors.colorFillLight
    } else {
        LocalAppTheme.colors.colorText
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LocalAppTheme.spacing.paddingL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.testTagAsId("GameBannerTitle"),
            text = state.gameBanner?.details?.title ?: "",
            color = textColor,
            style = LocalAppTheme.typographies.brandH3
        )
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))
        Text(
            modifier = Modifier.testTagAsId("GameBannerTimer"),
            text = state.bannerSubtitle,
            color = textColor,
            style = LocalAppTheme.typographies.smallMedium
        )
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginXL))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The attempts row shows the label and then the count; any null step in the chain
            // gives an empty string, and quantity is turned into text with toString.
            Text(
                text = state.gameBanner?.details?.attempts?.name ?: "",
                modifier = Modifier.testTagAsId("GameBannerAttempts"),
                color = textColor,
                style = LocalAppTheme.typographies.smallMedium
            )
            Text(
                modifier = Modifier
                    .padding(start = LocalAppTheme.spacing.margin2XS)
                    .testTagAsId("GameBannerAttempts"),
                text = state.gameBanner?.details?.attempts?.quantity?.toString() ?: "",
                color = textColor,
                style = LocalAppTheme.typographies.smallMedium
            )
        }
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginM))
        GameBannerButtons(state, onAction)
    }
}

@Composable
private fun GameBannerButtons(
    state: ForYouUiState,
    onAction: (ForYouAction) -> Unit
) {
    // Repeats the colour rule from GameBannerInfo so the info icon tint matches the banner text; a
    // change to one rule needs the same change in the other.
    val textColor = if (state.gameBanner?.mainPrize == false) {
        LocalAppTheme.colors.colorFillLight
    } else {
        LocalAppTheme.colors.colorText
    }
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The play button is enabled only when buttonPlayEnabled is true; with no banner it
            // stays disabled.
            SmallButton(
                modifier = Modifier.testTagAsId("GameBannerPlayButton"),
                text = stringResource(id = R.string.foryou_game_banner_play_button),
                onClick = { onAction(ForYouAction.OnOpenShakeGameClicked) },
                enabled = state.gameBanner?.buttonPlayEnabled ?: false
            )
            // The secondary button appears only under the same condition that selects the light
            // text colour. It sends OnOpenTargetActionsClicked with false, while the link in the
            // progress card sends true, so the handler can tell which of the two controls opened
            // target actions.
            if (state.gameBanner?.mainPrize == false) {
                SmallButton(
                    modifier = Modifier
                        .padding(top = LocalAppTheme.spacing.marginS)
                        .testTagAsId("GameBannerGetAttemptsButton"),
                    type = SmallButtonType.Secondary,
                    text = stringResource(id = R.string.foryou_game_banner_play_again_button),
                    onClick = { onAction(ForYouAction.OnOpenTargetActionsClicked(false)) }
                )
            }
        }
        // align(Alignment.Bottom) overrides the row's centred alignment for this icon only,
        // keeping it level with the lowest button. The icon is clipped to a circle before
        // clickableRipple, so the ripple is drawn in that circle.
        Icon(
            modifier = Modifier
                .padding(
                    start = LocalAppTheme.spacing.paddingS,
                    bottom = LocalAppTheme.spacing.marginXS
                )
                .size(LocalAppTheme.sizing.sizeS)
                .clip(CircleShape)
                .clickableRipple { onAction(ForYouAction.OnOpenGameRulesClicked) }
                .align(Alignment.Bottom)
                .testTagAsId("GameBannerInfo"),
            painter = painterResource(id = R.drawable.ic_game_info),
            contentDescription = null,
            tint = textColor,
        )
    }
}

@Composable
private fun GameProgressContent(
    state: ForYouUiState,
    onAction: (ForYouAction) -> Unit
) {
    // Horizontal padding comes before clip and background, so the light fill starts inside the
    // screen margin and lines up with the banner card above.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppTheme.spacing.marginL)
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .background(color = LocalAppTheme.colors.colorFillLight)
            .testTagAsId("GameTargetOptions"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginM))
        Row(
            modifier = Modifier.padding(horizontal = LocalAppTheme.spacing.paddingL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the title take the remaining width and pushes the progress count to
            // the row's end.
            Text(
                text = state.gameBanner?.targetOptions?.title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .testTagAsId("GameTargetOptionsTitle"),
                style = LocalAppTheme.typographies.mediumMedium
            )
            // progressCounts is shown as given, and an empty string is used when any step in the
            // chain is null.
            Text(
                text = state.gameBanner?.targetOptions?.counts?.progressCounts ?: "",
                modifier = Modifier.testTagAsId("GameTargetOptionsAttemptsCount"),
                style = LocalAppTheme.typographies.mediumMedium
            )
        }
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginM))
        Progress(
            state,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalAppTheme.spacing.paddingL)
                .testTagAsId("GameTargetOptionsProgress")
        )
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))
        Text(
            text = state.gameBanner?.targetOptions?.description ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalAppTheme.spacing.paddingL)
                .padding(bottom = LocalAppTheme.spacing.paddingL)
                .testTagAsId("GameTargetOptionsDescription"),
            color = LocalAppTheme.colors.colorTextSecondary,
            style = LocalAppTheme.typographies.mediumRegular
        )
        // Padding is applied before clickableRipple, so only the text area inside the padding
        // reacts to taps.
        Text(
            text = stringResource(id = R.string.foryou_game_banner_target_detail_info),
            modifier = Modifier
                .padding(horizontal = LocalAppTheme.spacing.paddingL)
                .padding(bottom = LocalAppTheme.spacing.paddingL)
                .clickableRipple { onAction(ForYouAction.OnOpenTargetActionsClicked(true)) }
                .testTagAsId("GameTargetOptionsInfo"),
            color = LocalAppTheme.colors.colorTextLink,
            style = LocalAppTheme.typographies.smallMedium
        )
    }
}

@Composable
private fun Progress(state: ForYouUiState, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalAppTheme.spacing.marginXS),
        verticalAlignment = Alignment.Top
    ) {
        // One segment is drawn per total attempt, and the segments share the row width equally
        // through weight. Segments whose index is below gameAttemptsFill use the brand colour:
        // with total 5 and fill 2, indexes 0 and 1 are brand and 2 to 4 are tertiary. A null total
        // draws no segments, and a fill at or above the total colours every segment.
        repeat(state.gameAttemptsTotal ?: 0) {
            val progressColor = if (it < (state.gameAttemptsFill ?: 0)) {
                LocalAppTheme.colors.colorBorderBrand
            } else {
                LocalAppTheme.colors.colorFillTertiary
            }
            Box(
                modifier = Modifier
                    .height(LocalAppTheme.spacing.paddingXS)
                    .weight(1f)
                    .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusXS))
                    .background(progressColor)
            )
        }
    }
}

@Preview
@Composable
private fun ForYouGameBannerWidgetPreview() {
    // Uses a default ForYouUiState and a no-op action lambda, so the preview shows the empty-data
    // fallbacks.
    ForYouGameBannerWidget(
        ForYouUiState(),
    ) {}
}
