/*
 * Renders the offer detail screen in Jetpack Compose from an OfferDetailUiState and reports every
 * user interaction as an OfferDetailAction through onAction, so the caller owns the state and what
 * each action does. DetailsScreen puts a toolbar above LCEStateWidget, which picks the loading
 * skeleton, an error widget or Content according to uiState.lceState. Content stacks a scrollable
 * column of offer details under a bottom panel that holds an optional promo code and the main
 * button. The screen keeps no state of its own beyond scroll positions.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kz.lanvifen.core.ui.compose.ext.shimmerEffect
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.common.widget.ErrorEffectWidget
import kz.lanvifen.foryou.impl.presentation.extensions.getBadgeType
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.badge.BadgeWidget
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.button.main.MainButtonType
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.data.DataWidget
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapper
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Number of placeholder rows LoadingContent draws below its header bar.
 */
private const val LOADING_REPEAT_NUMBER = 8

@Composable
internal fun DetailsScreen(uiState: OfferDetailUiState, onAction: (OfferDetailAction) -> Unit) {
    // While this screen is composed, system back is routed into onAction instead of being handled
    // directly, so back and the toolbar icon send the same OnCloseClicked and the receiver decides
    // how to close.
    BackHandler {
        onAction(OfferDetailAction.OnCloseClicked)
    }
    Column {
        ToolbarWidget(
            title = uiState.toolbarTitle,
            modifier = Modifier.testTagAsId("offerDetailScreenToolbarWidget"),
            navigationIconPainter = painterResource(id = uiState.navigationIconRes),
            onNavigationClick = { onAction(OfferDetailAction.OnCloseClicked) },
            elevation = 0.dp
        )
        // Both retry paths, the widget's own onRetry and the retry of ErrorEffectWidget, send
        // OnRefreshClicked, so a reload is handled in one place whichever error view is shown.
        LCEStateWidget(
            state = uiState.lceState,
            modifier = Modifier.fillMaxSize(),
            loadingContent = { LoadingContent() },
            onRetry = { onAction(OfferDetailAction.OnRefreshClicked) },
            errorContent = { ErrorEffectWidget { onAction(OfferDetailAction.OnRefreshClicked) } }
        ) {
            Content(
                uiState = uiState,
                onAction = onAction
            )
        }
    }
}

@Composable
private fun Content(uiState: OfferDetailUiState, onAction: (OfferDetailAction) -> Unit) {
    // The Box layers its children: the scrolling column fills it, and the bottom panel drawn after
    // it is aligned to BottomCenter, so the panel overlaps the end of the column.
    Box(
        Modifier
            .testTagAsId("offerDetailScreenBox")
            .fillMaxSize()
    ) {
        // The 70.dp bottom padding adds room after the last row so it can scroll up from under the
        // overlapping bottom panel.
        Column(
            modifier = Modifier
                .testTagAsId("offerDetailScreenColumn")
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 70.dp)
        ) {
            Box(
                modifier = Modifier
                    .testTagAsId("offerDetailScreenContentBox")
                    .fillMaxWidth()
                    .padding(horizontal = LocalAppTheme.spacing.paddingL)
            ) {
                // The banner is cropped to fill a 128dp-high, full-width rounded frame; Coil loads
                // bannerImg asynchronously through the remembered painter.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = uiState.bannerImg
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .testTagAsId("offerDetailScreenBannerImage")
                        .fillMaxWidth()
                        .height(128.dp)
                        .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
                )
                // Drawn after the banner inside the same Box, so the circular 32dp partner logo
                // sits on top of it at the bottom-left corner, inset by paddingL on both the start
                // and bottom sides.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = uiState.partnerImg
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .testTagAsId("offerDetailScreenPartnerImage")
                        .padding(
                            start = LocalAppTheme.spacing.paddingL,
                            bottom = LocalAppTheme.spacing.paddingL
                        )
                        .size(32.dp)
                        .clip(CircleShape)
                        .align(Alignment.BottomStart)
                )
            }
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginL))
            // Badges sit in a horizontally scrolling row, so any number of them fits without
            // wrapping.
            Row(
                modifier = Modifier
                    .testTagAsId("offerDetailScreenRow")
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(start = LocalAppTheme.spacing.marginL)
            ) {
                // A null status list leaves the row empty. Each badge is followed by a paddingS
                // spacer, the last one included. A blank icon string becomes a null icon, so
                // BadgeWidget gets no painter and no load is started for an empty model.
                uiState.status?.forEach { item ->
                    BadgeWidget(
                        text = item.title,
                        modifier = Modifier.testTagAsId("offerDetailBadgeWidget"),
                        icon = item.icon
                            .takeIf { it.isNotBlank() }
                            ?.let { rememberAsyncImagePainter(model = it) },
                        type = item.type.getBadgeType()
                    )
                    Spacer(modifier = Modifier.width(LocalAppTheme.spacing.paddingS))
                }
            }
            Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingM))
            Text(
                text = uiState.title,
                color = LocalAppTheme.colors.colorText,
                style = LocalAppTheme.typographies.brandH2,
                modifier = Modifier
                    .testTagAsId("offerDetailScreenTitleText")
                    .fillMaxWidth()
                    .padding(horizontal = LocalAppTheme.spacing.paddingL)
                    .padding(bottom = LocalAppTheme.spacing.paddingM)
            )
            // The price block appears only when newPrice is not blank. oldPrice is nested inside
            // it, so an old price with a blank new price is never shown. When both are present,
            // the old price is struck through in the tertiary text colour.
            if (uiState.newPrice.isNotBlank()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalAppTheme.spacing.paddingL,
                            vertical = LocalAppTheme.spacing.paddingM
                        )
                ) {
                    Text(
                        text = uiState.newPrice,
                        color = LocalAppTheme.colors.colorText,
                        style = LocalAppTheme.typographies.brandH2,
                        modifier = Modifier.testTagAsId("offerDetailScreenNewPriceText")
                    )
                    if (uiState.oldPrice.isNotBlank()) {
                        Text(
                            text = uiState.oldPrice,
                            color = LocalAppTheme.colors.colorTextTertiary,
                            style = LocalAppTheme.typographies.brandH2,
                            textDecoration = TextDecoration.LineThrough,
                            modifier = Modifier
                                .testTagAsId("offerDetailScreenOldPriceText")
                                .padding(top = LocalAppTheme.spacing.paddingL)
                        )
                    }
                }
            }
            // The description is always laid out, even when it is blank; only its bottom padding
            // separates it from the rows below.
            Text(
                text = uiState.description,
                color = LocalAppTheme.colors.colorTextSecondary,
                style = LocalAppTheme.typographies.mediumRegular,
                modifier = Modifier
                    .testTagAsId("offerDetailScreenDescriptionText")
                    .fillMaxWidth()
                    .padding(horizontal = LocalAppTheme.spacing.paddingL)
                    .padding(bottom = LocalAppTheme.spacing.paddingL)
            )
            // The expiry row appears only when expiryDateInfo is non-null. Its value becomes the
            // item title and its label the description, with revert = true passed through to
            // DataContentItem.
            uiState.expiryDateInfo?.let { expiryDate ->
                DataWidget(
                    item = DataContentItem(
                        title = expiryDate.value,
                        description = expiryDate.label,
                        revert = true
                    ),
                    startContent = {
                        Icon(
                            painter = rememberAsyncImagePainter(model = expiryDate.icon)
                        )
                    },
                    modifier = Modifier
                        .testTagAsId("offerDetailScreenDataWidget")
                        .fillMaxWidth()
                )
            }
            // Each block is shown as a tappable row with only its title and icon. Its description
            // is not displayed here but is passed, with the title, in OnBlocksClicked for the
            // receiver to present.
            uiState.blocks.forEach { offerItem ->
                RightIconWrapper(
                    item = DataContentItem(title = offerItem.title),
                    startContent = {
                        Icon(
                            painter = rememberAsyncImagePainter(model = offerItem.icon)
                        )
                    },
                    rightIcon = {
                        Icon(painter = painterResource(id = R.drawable.ic_chevron_right))
                    },
                    modifier = Modifier
                        .testTagAsId("offerDetailScreenRightIcon")
                        .fillMaxWidth()
                        .clickableRipple {
                            onAction(
                                OfferDetailAction.OnBlocksClicked(
                                    title = offerItem.title,
                                    description = offerItem.description
                                )
                            )
                        }
                )
            }
        }
        // The bottom panel is hidden only for a connected offer without a promo code
        if (!uiState.isOfferConnected || !uiState.promoCode.isNullOrBlank()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalAppTheme.colors.colorFillLight)
                    .align(Alignment.BottomCenter)
            ) {
                // Visibility of the promo row is controlled by isPromoCodeVisible, separately from
                // the panel condition above. With isOfferConnected false, promoCode null and
                // isPromoCodeVisible true, the panel shows a promo row with an empty title,
                // because null falls back to "" both for display and in the action.
                if (uiState.isPromoCodeVisible) {
                    Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingL))
                    // Modifier order matters: clip comes before background and clickableRipple, so
                    // both the fill and the ripple stay inside the rounded corners. The vertical
                    // padding comes after the click modifier, so that space is part of the
                    // tappable area.
                    RightIconWrapper(
                        item = DataContentItem(title = uiState.promoCode ?: ""),
                        rightIcon = {
                            Icon(painter = painterResource(id = R.drawable.ic_copy))
                        },
                        modifier = Modifier
                            .testTagAsId("offerDetailScreenCopyIcon")
                            .fillMaxWidth()
                            .padding(horizontal = LocalAppTheme.spacing.paddingL)
                            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
                            .background(LocalAppTheme.colors.colorFill)
                            .clickableRipple {
                                // The action carries promoCode as read from uiState at click time.
                                // The receiver of OnPromoCodeClicked decides what to do with it;
                                // nothing is copied here.
                                onAction(
                                    OfferDetailAction.OnPromoCodeClicked(
                                        promoCode = uiState.promoCode ?: ""
                                    )
                                )
                            }
                            .padding(vertical = LocalAppTheme.spacing.paddingM)
                    )
                    Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingL))
                }
                // The button label is resolved from buttonText in composition. The click always
                // sends the same OnButtonClicked, whatever isOfferConnected is, so the receiver
                // must tell the offer's states apart.
                MainButton(
                    text = uiState.buttonText.toStringCompose(),
                    onClick = { onAction(OfferDetailAction.OnButtonClicked) },
                    type = MainButtonType.Primary,
                    modifier = Modifier
                        .testTagAsId("offerDetailScreenButton")
                        .padding(horizontal = LocalAppTheme.spacing.paddingL)
                )
                Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))
            }
        }
    }
}

/**
 * Shimmer skeleton shown while lceState is loading: one header bar, then LOADING_REPEAT_NUMBER
 * rows each made of a square and a bar. shimmerEffect is applied after the padding, so it only
 * covers the inner area. For example, each 50dp square with 12dp padding shimmers over 26×26dp,
 * and the 20dp header bar is inset 12dp on each side.
 */
@Composable
internal fun LoadingContent() {
    Column(Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .padding(horizontal = 12.dp)
                .shimmerEffect()
        )
        repeat(LOADING_REPEAT_NUMBER) {
            Spacer(modifier = Modifier.height(14.dp))
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .padding(12.dp)
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .padding(horizontal = 12.dp)
                        .shimmerEffect()
                )
            }
        }
    }
}

/**
 * Renders DetailsScreen with a default-constructed OfferDetailUiState and a handler that ignores
 * every action.
 */
@Composable
private fun DetailsScreenPreview() {
    DetailsScreen(
        uiState = OfferDetailUiState(),
        onAction = {}
    )
}
