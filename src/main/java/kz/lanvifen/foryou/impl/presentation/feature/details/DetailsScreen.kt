/*
 * Shows an offer's details from a DetailsUiState and reports every tap as a DetailsAction through
 * onAction, keeping no state of its own. DetailsScreen hands the state's lceState to
 * LCEStateWidget and passes Content in as that widget's content. Content stacks a scrolling column
 * inside a Box and can overlay a bottom panel on it. The column holds a banner, badges, title,
 * prices, description, expiry info and tappable blocks. The panel holds an optional promo code row
 * and the main button. To change what is shown, the caller must pass in a new state.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.extensions.getBadgeType
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.badge.BadgeWidget
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.data.DataWidget
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapper
import kz.zalvafen.core.ui.extension.clickableRipple

@Composable
internal fun DetailsScreen(
    uiState: DetailsUiState,
    onAction: (DetailsAction) -> Unit,
) {
    // Whether and when the Content lambda is drawn is decided by LCEStateWidget from lceState.
    LCEStateWidget(
        state = uiState.lceState
    ) {
        Content(
            state = uiState,
            onAction = onAction
        )
    }
}

@Composable
private fun Content(
    state: DetailsUiState,
    onAction: (DetailsAction) -> Unit,
) {
    // The Box lets the bottom panel be aligned to BottomCenter on top of the scrolling column
    // instead of being placed after it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The padding comes after verticalScroll, so the 70dp is part of the scrollable content
        // and adds empty space after the last block rather than shrinking the viewport.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 70.dp)
        ) {
            ToolbarWidget(
                title = state.toolbarTitle,
                navigationIconPainter = painterResource(id = state.navigationIconRes),
                onNavigationClick = { onAction(DetailsAction.OnCloseClicked) },
                elevation = 0.dp
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalAppTheme.spacing.paddingL)
            ) {
                // Crop fills the 128dp-high, full-width area without distortion by cutting off the
                // overflow. Because clip follows the size modifiers, the rounded corners apply to
                // the final bounds.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(128.dp)
                        .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM)),
                    painter = rememberAsyncImagePainter(state.bannerImg),
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
                // Drawn after the banner in the same Box, so the round 32dp logo sits on top of
                // the banner's bottom-start corner. The paddingL offsets come before size, so they
                // move the circle inward without shrinking it.
                Image(
                    modifier = Modifier
                        .padding(start = LocalAppTheme.spacing.paddingL, bottom = LocalAppTheme.spacing.paddingL)
                        .size(32.dp)
                        .clip(CircleShape)
                        .align(Alignment.BottomStart),
                    painter = rememberAsyncImagePainter(state.partnerImg),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginL))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(start = LocalAppTheme.spacing.marginL)
            ) {
                // A null status leaves the Row empty. Each badge is followed by a paddingS spacer,
                // so the last badge has one too. A badge whose icon string is blank gets no icon
                // painter.
                state.status?.forEach {
                    BadgeWidget(
                        text = it.title,
                        type = it.type.getBadgeType(),
                        icon = if (it.icon.isNotBlank()) rememberAsyncImagePainter(it.icon) else null
                    )
                    Spacer(modifier = Modifier.width(LocalAppTheme.spacing.paddingS))
                }
            }
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingM))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalAppTheme.spacing.paddingL)
                    .padding(bottom = LocalAppTheme.spacing.paddingM),
                text = state.title,
                style = LocalAppTheme.typographies.brandH2,
                color = LocalAppTheme.colors.colorText
            )

            // The whole price row depends only on newPrice. If newPrice is non-blank and oldPrice
            // is blank, the row still draws an empty struck-through Text.
            if (state.newPrice.isNotBlank()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalAppTheme.spacing.paddingL, vertical = LocalAppTheme.spacing.paddingM)
                ) {
                    Text(
                        modifier = Modifier.padding(end = LocalAppTheme.spacing.paddingL),
                        text = state.newPrice,
                        style = LocalAppTheme.typographies.brandH2,
                        color = LocalAppTheme.colors.colorText
                    )

                    Text(
                        text = state.oldPrice,
                        style = LocalAppTheme.typographies.brandH2,
                        color = LocalAppTheme.colors.colorTextTertiary,
                        textDecoration = TextDecoration.LineThrough
                    )

                }
            }

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalAppTheme.spacing.paddingL)
                    .padding(bottom = LocalAppTheme.spacing.paddingL),
                text = state.description,
                style = LocalAppTheme.typographies.mediumRegular,
                color = LocalAppTheme.colors.colorTextSecondary
            )

            // The expiry card appears only when expiryDateInfo is non-null. Its value, label and
            // icon all come from that one object.
            if (state.expiryDateInfo != null) {
                DataWidget(
                    modifier = Modifier.fillMaxWidth(),
                    item = DataContentItem(
                        mainValue = state.expiryDateInfo.value,
                        true,
                        label = state.expiryDateInfo.label
                    ),
                    topPainter = rememberAsyncImagePainter(state.expiryDateInfo.icon)
                )
            }

            // Each block becomes a full-width row with its icon and a chevron. A tap sends that
            // block's title and description, so two blocks with the same title and description
            // produce identical actions.
            state.blocks.forEach { block ->
                RightIconWrapper(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableRipple { onAction(DetailsAction.OnBlocksClicked(block.title, block.description)) },
                    startPainter = rememberAsyncImagePainter(block.icon),
                    endPainter = painterResource(id = R.drawable.chevron_right),
                    item = DataContentItem(
                        mainValue = block.title
                    )
                )
            }

        }

        // Returning here skips the whole bottom panel, button included. For example,
        // isOfferConnected = true with promoCode = null or "  " shows no panel. With promoCode =
        // "ABC" the panel is still drawn, and so it is whenever isOfferConnected is false.
        if (state.isOfferConnected && state.promoCode.isNullOrBlank()) return

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppTheme.colors.colorFillLight)
                .align(Alignment.BottomCenter)
        ) {
            // Visibility is driven by isPromoCodeVisible, not by promoCode itself. If the flag is
            // true while promoCode is null, the row shows an empty string and a tap sends "".
            if (state.isPromoCodeVisible) {
                Spacer(Modifier.height(LocalAppTheme.spacing.paddingL))
                // The modifier order matters. The background is applied after the clip, so it
                // fills the rounded shape. The ripple is applied after the background, so it
                // covers the same rounded area. The vertical padding comes last, so it sits inside
                // the tappable area.
                RightIconWrapper(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalAppTheme.spacing.paddingL)
                        .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
                        .background(LocalAppTheme.colors.colorFill)
                        .clickableRipple { onAction(DetailsAction.OnPromoCodeClicked(state.promoCode?:"")) }
                        .padding(vertical = LocalAppTheme.spacing.paddingM),
                    item = DataContentItem(mainValue = state.promoCode?:""),
                    endPainter = painterResource(id = R.drawable.ic_foryou_copy)
                )
                Spacer(Modifier.height(LocalAppTheme.spacing.paddingL))
            }

            // The button label comes entirely from buttonText. A tap only sends OnButtonClicked,
            // with no data attached.
            MainButton(
                modifier = Modifier
                    .padding(horizontal = LocalAppTheme.spacing.paddingL),
                text = state.buttonText,
                type = MainButtonType.Primary,
                onClick = { onAction(DetailsAction.OnButtonClicked) }
            )

            // marginS of space below the button keeps it off the bottom edge of the panel.
            Spacer(Modifier.height(LocalAppTheme.spacing.marginS))
        }
    }
}

//region PREVIEW

@PreviewScreenSizes
@Composable
private fun DetailsScreenPreview() {
    // The preview renders DetailsScreen with DetailsUiState's default values across several screen
    // sizes, and ignores every action.
    DetailsScreen(
        uiState = DetailsUiState(),
        onAction = { }
    )
}

//endregion
