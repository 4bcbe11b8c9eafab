/*
 * Renders the offers history screen as stateless Compose UI: it reads everything from an
 * OffersHistoryUiState and reports each user interaction back as an OffersHistoryAction through
 * one onAction callback. The screen stacks a toolbar, a filter row and a body driven by
 * uiState.lceState. That body switches between an error widget, a shimmer placeholder and a
 * pull-to-refresh list. The caller that owns the state decides what each action does, so these
 * composables keep no state of their own.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.history

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kz.lanvifen.core.ui.compose.widget.PullRefreshBox
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.offer.history.OffersHistoryBlock
import kz.lanvifen.foryou.impl.presentation.common.widget.ErrorEffectWidget
import kz.lanvifen.foryou.impl.presentation.common.widget.ShimmerEffectWidget
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapper
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
fun OffersHistoryScreen(
    uiState: OffersHistoryUiState,
    onAction: (OffersHistoryAction) -> Unit
) {
    // With enabled set to false, this handler does not intercept the system back press. In this
    // file, OnCloseClicked is sent by the toolbar's navigation click.
    BackHandler(enabled = false) {
        onAction(OffersHistoryAction.OnCloseClicked)
    }
    Column {
        ToolbarWidget(
            modifier = Modifier.testTagAsId("OffersHistoryScreenToolbarWidget"),
            title = stringResource(R.string.foryou_offers_history),
            onNavigationClick = {
                onAction(
                    OffersHistoryAction.OnCloseClicked
                )
            },
            elevation = 0.dp,
        )

        // The row hands an OffersHistoryEffect to this lambda, but the lambda ignores it and
        // always sends OnFilterClick.
        OfferFilter(uiState = uiState) {
            onAction(
                OffersHistoryAction.OnFilterClick
            )
        }

        // The error widget's button, onRetry and pull-to-refresh all send the same OnRefreshOffers
        // action, so a reload behaves the same whichever path starts it.
        LCEStateWidget(
            state = uiState.lceState,
            errorContent = {
                ErrorEffectWidget() {
                    onAction(
                        OffersHistoryAction.OnRefreshOffers
                    )
                }
            },
            loadingContent = {
                ShimmerEffectWidget(uiState.shimmerList)
            },
            onRetry = {
                onAction(
                    OffersHistoryAction.OnRefreshOffers
                )
            },
        ) {
            // The refresh spinner is tied to lceState being LCEState.Loading rather than to a
            // separate refreshing flag.
            PullRefreshBox(
                isRefreshing = uiState.lceState == LCEState.Loading,
                modifier = Modifier
                    .testTagAsId("OffersHistoryScreenPullRefreshBox"),
                onRefresh = {
                    onAction(
                        OffersHistoryAction.OnRefreshOffers
                    )
                }
            ) {
                OffersHistoryList(
                    uiState = uiState,
                    onAction = onAction
                )
            }
        }
    }
}

@Composable
private fun OffersHistoryList(
    uiState: OffersHistoryUiState,
    onAction: (OffersHistoryAction) -> Unit,
) {
    // This horizontal padding insets both the spacer and the list by paddingL. The filter row uses
    // the same paddingL at its start and end, so the cards line up with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = LocalAppTheme.spacing.paddingL),
    ) {
        // The spacer sits outside the LazyColumn, so this gap stays fixed while the list scrolls.
        Spacer(modifier = Modifier.height(
            LocalAppTheme.spacing.paddingXL)
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // Draws one card per entry in uiState.histories, in list order. An empty list draws
            // nothing below the spacer.
            items(uiState.histories) {
                OffersItem(
                    block = it,
                    onClick = { id, type ->
                        onAction(
                            OffersHistoryAction.OnOfferClicked(
                                id = id,
                                type = type
                            )
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun OfferFilter(
    uiState: OffersHistoryUiState,
    onClick: (OffersHistoryEffect) -> Unit
) {
    // The order of modifiers matters here. The first padding acts as an outer margin. Clip,
    // background and clickableRipple then share the rounded shape, which keeps the ripple inside
    // the corners. The last padding is the inner space around the icons and text.
    Row(
        modifier = Modifier
            .testTagAsId("offerHistoryScreenFilterRow")
            .padding(
                start = LocalAppTheme.spacing.paddingL,
                top = LocalAppTheme.spacing.paddingL,
                end = LocalAppTheme.spacing.paddingL
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(LocalAppTheme.spacing.paddingM))
            .background(LocalAppTheme.colors.colorBorderTertiary)
            .clickableRipple(onClick = {
                onClick.invoke(OffersHistoryEffect.OpenFilterBottomSheet)
            })
            .padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = LocalAppTheme.spacing.paddingM
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_foryou_filter_list),
            contentDescription = null,
            modifier = Modifier.testTagAsId("OffersHistoryScreenFilterIcon")
        )
        Spacer(modifier = Modifier.width(LocalAppTheme.spacing.paddingL))
        // ifBlank falls back to the default filter label when title is empty or only whitespace.
        // For example, "" or "  " shows the resource string, while "Last month" is shown as is.
        // weight(1f) lets the text take the remaining width, which pushes the arrow to the end.
        Text(
            text = uiState.title.ifBlank { stringResource(R.string.foryou_offers_history_filter) },
            modifier = Modifier
                .weight(1f)
                .testTagAsId("OffersHistoryScreenFilterText"),
        )
        Spacer(modifier = Modifier.width(LocalAppTheme.spacing.paddingL))
        Icon(
            painter = painterResource(id = R.drawable.ic_foryou_arrow_down),
            contentDescription = null,
            modifier = Modifier.testTagAsId("OffersHistoryScreenFilterArrowIcon")
        )
    }
}

@Composable
private fun OffersItem(
    block: OffersHistoryBlock,
    onClick: (Int, String) -> Unit,
) {
    // The vertical padding comes before the background, so it forms an untinted gap between cards.
    // The clip comes before clickableRipple, so the ripple follows the rounded corners. A tap
    // forwards block.offerId and block.type, and the partner icon is loaded asynchronously by Coil
    // from block.partnerIcon.
    RightIconWrapper(
        item = DataContentItem(block.shortTitle),
        modifier = Modifier
            .fillMaxWidth()
            .testTagAsId("offerHistoryScreenRightIconWrapper")
            .padding(vertical = LocalAppTheme.spacing.paddingS)
            .background(
                LocalAppTheme.colors.colorBorderTertiary,
                RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM)
            )
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .clickableRipple(
                onClick = {
                    onClick.invoke(
                        block.offerId,
                        block.type
                    )
                }
            ),
        startContent = {
            Icon(
                painter = rememberAsyncImagePainter(block.partnerIcon),
                contentDescription = null,
            )
        },
    )
}

@Preview(
    name = "offers history light",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true
)
@Composable
private fun OffersHistoryPreview() {
    // Uses a default-constructed state and an onAction that discards every action, so the preview
    // shows whatever that default state holds.
    OffersHistoryScreen(
        uiState = OffersHistoryUiState(),
        onAction = {},
    )
}
