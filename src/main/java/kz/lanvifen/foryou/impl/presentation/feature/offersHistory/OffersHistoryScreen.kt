/*
 * Renders the offers history screen in Compose as a stateless view: it reads what it shows from
 * OffersHistoryUiState and reports back press, toolbar navigation, refresh, filter taps and offer
 * taps through the single onAction callback as OffersHistoryAction values. OffersHistoryScreen
 * sets up those handlers, then shows either an empty state or a list, depending on whether
 * histories is empty. The list puts a filter row above a lazy column of offer rows, and each row
 * passes its offerId and type upward when tapped. The pull-refresh indicator is declared last in
 * the same Box, so it is drawn over whichever content is showing.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.offersHistory.OffersHistoryBlock
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.state.empty.EmptyState
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapper
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

@Composable
internal fun OffersHistoryScreen(
    uiState: OffersHistoryUiState,
    onAction: (OffersHistoryAction) -> Unit
) {
    // System back is routed to the same close action as the toolbar's navigation icon, so both
    // exits go through one handler.
    BackHandler { onAction(OffersHistoryAction.OnCloseClicked) }
    // The refresh state is keyed to uiState.isRefreshing. A completed pull emits OnRefreshOffers,
    // and the spinner stays visible until the state holder sets isRefreshing back to false.
    val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing) {
        onAction(OffersHistoryAction.OnRefreshOffers)
    }
        Column {
            ToolbarWidget(
                title = stringResource(id = R.string.foryou_offers_history),
                modifier = Modifier.testTagAsId("OffersHistoryScreenToolbarWidget"),
                onNavigationClick = { onAction(OffersHistoryAction.OnCloseClicked) }
            )
            Box(modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .testTagAsId("OffersHistoryScreenBox")) {
                // The branch depends only on histories. When the list is empty and a refresh is
                // running, the empty state is shown under the spinner.
                if (uiState.histories.isEmpty()) {
                    EmptyHistoryState(uiState)
                } else {
                    OffersHistoryList(uiState, onAction)
                }
                PullRefreshIndicator(
                    refreshing = uiState.isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier
                        .align(alignment = Alignment.TopCenter)
                        .testTagAsId("OffersHistoryScreen")
                )
            }
        }
}

@Composable
private fun EmptyHistoryState(
    uiState: OffersHistoryUiState
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // When defaultHistories is null, nothing is drawn inside the centred box, so the screen
        // stays blank below the toolbar. Otherwise its title and subtitle fill the empty state.
        uiState.defaultHistories?.let {
            EmptyState(
                title = it.title,
                description = it.subtitle,
                modifier = Modifier.testTagAsId("OffersHistoryScreenEmptyState"),
                icon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_foryou_empty_history),
                        contentDescription = null
                    )
                }
            )
        }
    }
}

@Composable
private fun OffersHistoryList(
    uiState: OffersHistoryUiState,
    onAction: (OffersHistoryAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(LocalAppTheme.spacing.paddingL)
    ) {
        // The filter's lambda ignores the OffersHistoryEffect value it receives and sends
        // OnFilterClick instead. Deciding whether to open the bottom sheet is left to whatever
        // handles the action.
        OfferFilter(onClick = { onAction(OffersHistoryAction.OnFilterClick) })
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingXL))
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Items are given no key, so Compose identifies rows by their position in histories.
            items(uiState.histories) { oneHistory ->
                OffersItem(oneHistory) { offerId, type ->
                    onAction(
                        OffersHistoryAction.OnOfferClicked(offerId, type)
                    )
                }
            }
        }
    }
}

@Composable
private fun OfferFilter(onClick: (OffersHistoryEffect) -> Unit) {
    // Modifier order matters here. Clip and background come before clickableRipple, so the ripple
    // is bounded by the rounded shape. Padding comes after, so the inner spacing is still part of
    // the clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(LocalAppTheme.spacing.paddingM))
            .background(LocalAppTheme.colors.colorBorderTertiary)
            .clickableRipple { onClick(OffersHistoryEffect.OpenFilterBottomSheet) }
            .padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = LocalAppTheme.spacing.paddingM
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_foryou_filter_list),
            contentDescription = null,
            modifier = Modifier.testTagAsId("OffersHistoryScreenFilterIcon")
        )
        Spacer(modifier = Modifier.width(LocalAppTheme.spacing.paddingL))
        // weight(1f) makes the label take all the remaining width, which pushes the arrow icon to
        // the end of the row.
        Text(
            text = stringResource(id = R.string.foryou_offers_history_filter),
            modifier = Modifier
                .weight(1f)
                .testTagAsId("OffersHistoryScreenFilterText")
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
    // Only shortTitle is shown as text. partnerIcon is loaded asynchronously through Coil and
    // handed to the wrapper as its painter.
    val item = DataContentItem(block.shortTitle)
    val painter = rememberAsyncImagePainter(model = block.partnerIcon)
    // Vertical padding is applied before background and clickableRipple, so the gap between rows
    // lies outside the coloured, rounded, clickable area.
    RightIconWrapper(
        item,
        Modifier
            .fillMaxWidth()
            .testTagAsId("offerHistoryScreenRightIconWrapper")
            .padding(vertical = LocalAppTheme.spacing.paddingS)
            .background(
                LocalAppTheme.colors.colorBorderTertiary,
                RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM)
            )
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .clickableRipple { onClick(block.offerId, block.type) },
        painter
    )
}

@Preview
@Composable
private fun OffersHistoryPreview() {
    // The preview uses a default-constructed state, so it shows whichever branch those defaults
    // select.
    OffersHistoryScreen(
        uiState = OffersHistoryUiState(),
        onAction = {}
    )
}
