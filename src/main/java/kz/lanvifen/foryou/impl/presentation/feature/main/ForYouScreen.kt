/*
 * Renders the personalised offers page in Jetpack Compose from one ForYouUiState and reports every
 * user interaction back through a single onAction callback as a ForYouAction. The loading, error
 * and content states come from the state's lceState. The content is one vertically scrolling list:
 * header and history row first, then an optional horizontal strip of offers for all clients, then
 * either the personal offer cards or a fallback default offer. The list's item indices are
 * computed in one place to scroll to the personal offers section, so that calculation must change
 * whenever items are added or removed above that section.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.foryou.impl.domain.model.DefaultOffer
import kz.lanvifen.foryou.impl.domain.model.OfferItem
import kz.lanvifen.foryou.impl.presentation.common.widget.ErrorEffectWidget
import kz.lanvifen.foryou.impl.presentation.common.widget.ShimmerEffectWidget
import kz.lanvifen.foryou.impl.presentation.extensions.getBadgeType
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.badge.BadgeWidget
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Stateless entry point. It holds no state of its own, so the caller must supply a new uiState to
 * change what is shown and must handle every action sent through onAction.
 */
@Composable
internal fun ForYouScreen(uiState: ForYouUiState, onAction: (ForYouAction) -> Unit) {
    // The loading shimmer, the error view and the content are passed in as slots, and lceState
    // chooses among them. The result is Unit, so the return only passes that along.
    return LCEStateWidget(
        state = uiState.lceState,
        loadingContent = {
            ShimmerEffectWidget(shimmerList = uiState.shimmerList)
        },
        errorContent = {
            ErrorEffectWidget {
                // Retrying from the error view sends the same action as a pull-to-refresh, as
                // onRetry below also does, so the reload logic lives in one handler.
                onAction(ForYouAction.OnPullToRefresh)
            }
        },
        onRetry = {
            onAction(ForYouAction.OnPullToRefresh)
        }
    ) {
        // The Scaffold's inner padding is applied to the Box so the list starts below the top bar
        // instead of under it.
        Scaffold(
            topBar = {
                ForYouTopBar(
                    onAction = onAction,
                    uiState = uiState
                )
            }
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                Content(
                    uiState = uiState,
                    onAction = onAction
                )
            }

        }
    }
}

/**
 * Item order matters: the scroll index in the effect below assumes header at 0, history row at 1,
 * then either the all-offers title and list at 2 and 3 or the personal offers title directly at 2.
 */
@Composable
private fun Content(uiState: ForYouUiState, onAction: (ForYouAction) -> Unit) {
    // The list state is remembered so the scroll position survives recomposition, and the effect
    // below drives the same instance.
    val listState = rememberLazyListState()
    LazyColumn(state = listState) {
        item {
            ForYouHeader(uiState = uiState, onAction = onAction)
        }
        item {
            ForYouSearchBar(
                uiState = uiState,
                onAction = onAction
            )
        }
        // The title and the horizontal list are added or left out together, which shifts every
        // later index by exactly two.
        if (uiState.allOffers.isNotEmpty()) {
            item {
                AllOffersTitle(uiState = uiState)
            }
            item {
                AllOffersList(uiState = uiState, onAction = onAction)
            }
        }
        item {
            PersonalOffersTitle(uiState = uiState)
        }
        // The section title is always shown. Below it come the personal cards, or the default
        // offer if there are none, or nothing when defaultOffer is also null.
        if (uiState.personalOffers.isNotEmpty()) {
            items(uiState.personalOffers) {
                PersonalOffersItem(
                    item = it,
                    onAction = onAction
                )
            }
            item {
                PersonalOffersFooter()
            }
        } else {
            uiState.defaultOffer?.let {
                item {
                    DefaultOfferItem(offer = it)
                }
                item {
                    DefaultOffersFooter()
                }
            }
        }
    }

    // Scrolls to the personal offers section when the state asks for it
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so this check runs only when Content first enters
        // composition, using the uiState of that moment.
        if (uiState.scrollToPersonalOffers) {
            // Example: with all offers present, the target is 2 + 2 = 4, which is the personal
            // offers title after header, history row, all-offers title and all-offers list.
            // Without them, the target is 2 + 0 = 2.
            listState.animateScrollToItem(PERSONAL_OFFERS_INDEX + if (uiState.allOffers.isNotEmpty()) 2 else 0)
        }
    }
}

/**
 * A fixed 232 by 192 dp card in the horizontal all-offers strip. Tapping it reports the offer with
 * isPersonalOffer set to false.
 */
@Composable
private fun AllOffersItem(item: OfferItem, onAction: (ForYouAction) -> Unit) {

    // The end padding comes before clip, background and click, so the gap between cards is
    // transparent and cannot be tapped, and the 232 dp width includes that gap.
    Column(
        modifier = Modifier
            .height(192.dp)
            .width(232.dp)
            .padding(end = LocalAppTheme.spacing.paddingL)
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .background(LocalAppTheme.colors.colorFillLight)
            .clickableRipple {
                onAction.invoke(ForYouAction.OnOfferClicked(offer = item, isPersonalOffer = false))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Image(
            painter = rememberAsyncImagePainter(item.bannerImg),
            contentDescription = null,
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = LocalAppTheme.borderRadius.borderRadiusM,
                        topEnd = LocalAppTheme.borderRadius.borderRadiusM
                    )
                )
                .testTagAsId("ForYouScreenAllOffersImage"),
            contentScale = ContentScale.Crop
        )

        // The badge appears only when the offer has a tag, and its style comes from the tag's
        // type.
        item.tag?.let {
            val text = it.name
            val badgeType = it.type.getBadgeType()
            BadgeWidget(
                text = text,
                modifier = Modifier
                    .padding(
                        start = LocalAppTheme.spacing.paddingM,
                        top = LocalAppTheme.spacing.paddingM,
                        end = LocalAppTheme.spacing.paddingM,
                    )
                    .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusXS))
                    .testTagAsId("ForYouScreenAllOffersTag"),
                type = badgeType
            )
        }

        // The title is capped at two lines with an ellipsis so the card's fixed height is never
        // exceeded.
        Text(
            text = item.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalAppTheme.spacing.paddingM,
                    top = LocalAppTheme.spacing.paddingS,
                    end = LocalAppTheme.spacing.paddingM,
                    bottom = LocalAppTheme.spacing.paddingM,
                )
                .testTagAsId("ForYouScreenAllOfferTitle"),
            style = LocalAppTheme.typographies.mediumMedium,
            color = LocalAppTheme.colors.colorText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

    }
}

/**
 * A full-width personal offer card. Tapping anywhere on it reports the offer with isPersonalOffer
 * set to true.
 */
@Composable
private fun PersonalOffersItem(item: OfferItem, onAction: (ForYouAction) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppTheme.spacing.paddingL)
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .background(LocalAppTheme.colors.colorFillLight)
            .clickableRipple {
                onAction.invoke(ForYouAction.OnOfferClicked(offer = item, isPersonalOffer = true))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The Box layers the title and the status badges over the 124 dp banner image, not below
        // it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = rememberAsyncImagePainter(item.bannerImg),
                contentDescription = null,
                Modifier
                    .fillMaxWidth()
                    .height(124.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = LocalAppTheme.borderRadius.borderRadiusM,
                            topEnd = LocalAppTheme.borderRadius.borderRadiusM
                        )
                    )
                    .testTagAsId("ForYouScreenPersonalOfferImage"),
                contentScale = ContentScale.Crop
            )

            // The title sits at the bottom-left of the image and uses the light text colour so it
            // stays readable against the banner.
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LocalAppTheme.spacing.marginL,
                        bottom = LocalAppTheme.spacing.marginM
                    )
                    .align(Alignment.BottomStart)
                    .testTagAsId("ForYouScreenPersonalOfferTitle"),
                style = LocalAppTheme.typographies.mediumMedium,
                color = LocalAppTheme.colors.colorTextLight
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalAppTheme.spacing.paddingL,
                        vertical = LocalAppTheme.spacing.paddingS
                    )
                    .align(Alignment.TopStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null status list and an empty one both show no badges.
                item.status?.forEach { status ->

                    val text = status.text
                    val badgeType = status.type.getBadgeType()
                    // The icon painter is created only when the status has an icon URL. Otherwise
                    // null is passed and the badge gets no icon.
                    val iconPainter = status.icon?.let { rememberAsyncImagePainter(it) }

                    BadgeWidget(
                        text = text,
                        modifier = Modifier
                            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusXS))
                            .testTagAsId("ForYouScreenPersonalOfferStatus"),
                        icon = iconPainter,
                        type = badgeType
                    )
                    // A spacer follows every badge, the last one included.
                    Spacer(modifier = Modifier.width(LocalAppTheme.spacing.marginS))
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalAppTheme.spacing.marginL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // An empty price text removes the line and its bottom gap entirely, so the description
            // moves up.
            if (item.priceWithChargePeriodText.isNotEmpty()) {

                Text(
                    text = item.priceWithChargePeriodText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = LocalAppTheme.spacing.marginS)
                        .testTagAsId("ForYouScreenPersonalOfferPrice"),
                    style = LocalAppTheme.typographies.mediumMedium,
                    color = LocalAppTheme.colors.colorText
                )

            }

            // The description is limited to three lines with an ellipsis.
            Text(
                text = item.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTagAsId("ForYouScreenPersonalOfferDescription"),
                style = LocalAppTheme.typographies.smallRegular,
                color = LocalAppTheme.colors.colorTextTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )

        }
    }
}

/**
 * Fallback card, shown only when there are no personal offers and the state carries a default
 * offer. It has no click handler.
 */
@Composable
private fun DefaultOfferItem(offer: DefaultOffer) {
    // The first padding insets the rounded card from the screen edges. The second, applied after
    // the background, spaces the content inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalAppTheme.spacing.marginL)
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .background(LocalAppTheme.colors.colorFillLight)
            .padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = LocalAppTheme.spacing.padding2XL
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The image has a fixed 144 by 130 dp size, so the card keeps its layout while the URL
        // loads or fails.
        Image(
            painter = rememberAsyncImagePainter(offer.bannerUrl),
            contentDescription = null,
            modifier = Modifier
                .size(144.dp, 130.dp)
                .testTagAsId("ForYouScreenDefaultOfferImage")
        )

        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.margin2XL))

        Text(
            text = offer.title,
            modifier = Modifier.testTagAsId("ForYouScreenDefaultOfferTitle"),
            style = LocalAppTheme.typographies.brandH3,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))

        Text(
            text = offer.subtitle,
            modifier = Modifier.testTagAsId("ForYouScreenDefaultOfferSubtitle"),
            style = LocalAppTheme.typographies.mediumRegular,
            textAlign = TextAlign.Center
        )

    }
}

/**
 * The design-time preview wraps the screen in the app theme, because the composables read spacing,
 * colours and typography from LocalAppTheme.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ForYouScreenPreview() {
    Tele2Theme {
        ForYouScreenPreviewContent()
    }
}

/**
 * The index of the personal offers title when the all-offers section is absent. See the scroll
 * calculation in Content.
 */
private const val PERSONAL_OFFERS_INDEX = 2

/** The page's title bar, with the game FAQ at its end. */
@Composable
private fun ForYouTopBar(uiState: ForYouUiState, onAction: (ForYouAction) -> Unit) {
    kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget(
        title = androidx.compose.ui.res.stringResource(kz.lanvifen.foryou.impl.R.string.foryou_title),
        rightIcon = androidx.compose.ui.res.painterResource(kz.lanvifen.foryou.impl.R.drawable.ic_foryou_navigate_to_faq),
        onRightIconClick = {
            onAction(ForYouAction.OnOpenFaqClicked(title = uiState.faqRedirectTitle, name = uiState.faqRedirectName))
        },
    )
}

/** The game banners (shake game, match-3) at the top of the list. */
@Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.ForYouHeader(uiState: ForYouUiState, onAction: (ForYouAction) -> Unit) =
    ForYouGameBannerItem(uiState, onAction)(this)

/** The row that opens the history of my offers. */
@Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.ForYouSearchBar(uiState: ForYouUiState, onAction: (ForYouAction) -> Unit) =
    ForYouHistoryRowItem(onAction, uiState)(this)

/**
 * This adapter runs the all-offers title item with this LazyItemScope as its receiver.
 */
@Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.AllOffersTitle(uiState: ForYouUiState) =
    ForYouAllOffersTitleItem(uiState)(this)

/** The offers for all clients, side by side. */
@Composable
private fun AllOffersList(uiState: ForYouUiState, onAction: (ForYouAction) -> Unit) {
    // The horizontal lazy row sits inside a single item of the vertical list, so the whole strip
    // scrolls vertically as one item.
    androidx.compose.foundation.lazy.LazyRow(modifier = Modifier.fillMaxWidth()) {
        // A leading spacer gives the first card its start margin, because each card pads only its
        // end.
        item { Spacer(Modifier.width(LocalAppTheme.spacing.marginL)) }
        items(uiState.allOffers) { AllOffersItem(it, onAction) }
    }
    // This spacer adds the vertical gap between the strip and the personal offers title.
    Spacer(modifier = Modifier.height(LocalAppTheme.spacing.margin2XL))
}

/**
 * The title text comes from the state, so it can differ between the personal and default offer
 * cases without changes here.
 */
@Composable
private fun PersonalOffersTitle(uiState: ForYouUiState) {
    Text(
        text = uiState.personalOffersTitle,
        modifier = Modifier
            .padding(start = LocalAppTheme.spacing.marginL)
            .testTagAsId("ForYouScreenPersonalOffersTitle"),
        style = LocalAppTheme.typographies.heading1Medium,
    )
    // This spacer separates the title from the first personal card or the default offer.
    Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginM))
}

/**
 * Bottom space after the last personal card, so the final card is not flush with the screen's end.
 */
@Composable
private fun PersonalOffersFooter() = Spacer(Modifier.height(LocalAppTheme.spacing.margin3XL))

/**
 * This footer is the same height as the personal offers footer, so both branches end with equal
 * space.
 */
@Composable
private fun DefaultOffersFooter() = Spacer(Modifier.height(LocalAppTheme.spacing.margin3XL))

/**
 * The preview uses a default-constructed state and ignores all actions, so what it shows depends
 * entirely on ForYouUiState's default values.
 */
@Composable
private fun ForYouScreenPreviewContent() = ForYouScreen(uiState = ForYouUiState(), onAction = {})
