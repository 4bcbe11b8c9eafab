/*
 * Renders a screen listing the tasks of one game target, with pull-to-refresh, a shimmer
 * placeholder while loading, and one card per task. GameTasksScreen passes uiState.lceState to
 * LCEStateWidget, and its content slot calls Content. Content lays out the toolbar, the target
 * title, an optional segmented progress bar, the description and a GameTaskItem for each entry of
 * targetActions. The composables hold no screen state beyond the pull-refresh and scroll states;
 * every user input leaves through the single onAction callback as a GameTasksAction: close,
 * pull-to-refresh, or a task button click carrying its action type.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.model.Action
import kz.lanvifen.foryou.impl.domain.model.ActionType
import kz.lanvifen.foryou.impl.domain.model.TargetAction
import kz.lanvifen.foryou.impl.presentation.common.widget.ShimmerEffectWidget
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.badge.BadgeType
import kz.zalvafen.core.ui.compose.widget.badge.BadgeWidget
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButton
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
internal fun GameTasksScreen(
    uiState: GameTasksUiState,
    onAction: (GameTasksAction) -> Unit
) {
    // The refreshing flag is derived from lceState being Loading, and onRefresh only emits
    // OnPullToRefresh, so the spinner shows only once the caller moves uiState to Loading.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.lceState == LCEState.Loading,
        onRefresh = { onAction(GameTasksAction.OnPullToRefresh) }
    )
    // Loading shows shimmer rows built from uiState.shimmerList, the error slot renders nothing,
    // and the trailing lambda is the content slot.
    LCEStateWidget(
        state = uiState.lceState,
        loadingContent = {
            ShimmerEffectWidget(shimmerList = uiState.shimmerList)
        },
        errorContent = {}
    ) {
        // Modifier order matters: pullRefresh comes before verticalScroll so it receives the
        // nested scroll events the scroll container dispatches, and the background is applied
        // before the scroll so it fills the viewport. The bottom padding comes after the scroll,
        // so it adds space below the last card inside the scrolled content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .background(LocalAppTheme.current.colors.colorTextLight)
                .verticalScroll(rememberScrollState())
                .padding(bottom = LocalAppTheme.current.spacing.paddingL),
            contentAlignment = Alignment.TopStart
        ) {
            // Content comes first in the Box, so the indicator declared after it draws on top. The
            // indicator sits at TopCenter of the scrolled Box, so it moves with the content.
            Content(uiState = uiState, onAction = onAction)
            PullRefreshIndicator(
                refreshing = uiState.lceState == LCEState.Loading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@Composable
private fun Content(
    uiState: GameTasksUiState,
    onAction: (GameTasksAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWidget(
            title = uiState.toolbarTitle,
            onNavigationClick = { onAction(GameTasksAction.OnCloseClicked) },
            elevation = 0.dp,
        )

        // These two spacing values are read once for the title text; the other elements read the
        // same theme tokens inline.
        val spacingM = LocalAppTheme.current.spacing.paddingM
        val spacingL = LocalAppTheme.current.spacing.paddingL

        Text(
            modifier = Modifier.padding(horizontal = spacingL, vertical = spacingM),
            text = uiState.targetTitle,
            style = LocalAppTheme.current.typographies.brandH2,
        )

        // The segmented bar is shown only when the state asks for it; its segment count and fill
        // come from taskCount and currentProgress, see Progress.
        if (uiState.isProgressVisible) {
            Progress(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalAppTheme.current.spacing.paddingL,
                        vertical = LocalAppTheme.current.spacing.paddingM
                    ),
                uiState = uiState
            )
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalAppTheme.current.spacing.paddingL)
                .padding(bottom = LocalAppTheme.current.spacing.paddingL),
            text = uiState.description,
            style = LocalAppTheme.current.typographies.mediumRegular,
            color = LocalAppTheme.current.colors.colorTextSecondary
        )

        Spacer(modifier = Modifier.height(LocalAppTheme.current.spacing.marginS))
        // Task cards are stacked with marginS gaps and marginL side padding. An empty
        // targetActions list renders an empty column under the description.
        Column(
            modifier = Modifier.padding(horizontal = LocalAppTheme.current.spacing.marginL),
            verticalArrangement = Arrangement.spacedBy(LocalAppTheme.current.spacing.marginS),
            horizontalAlignment = Alignment.Start
        ) {
            uiState.targetActions.forEach { action ->
                GameTaskItem(
                    action = action,
                    onAction = onAction
                )
            }
        }
    }
}

@Composable
private fun GameTaskItem(
    action: TargetAction,
    onAction: (GameTasksAction) -> Unit
) {
    // The info fill marks a task only when it is completed and has no reward. A completed task
    // with a reward, or any unfinished task, uses the plain fill. For example, the first preview
    // item is completed with reward "150 ⭐", so it gets colorFill.
    val containerColor = if (action.isCompleted && action.reward == null) {
        LocalAppTheme.current.colors.colorFillInfo
    } else {
        LocalAppTheme.current.colors.colorFill
    }

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(LocalAppTheme.current.borderRadius.borderRadiusM))
            .background(containerColor)
            .padding(
                horizontal = LocalAppTheme.current.spacing.paddingL,
                vertical = LocalAppTheme.current.spacing.paddingM
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is loaded asynchronously by Coil from iconUrl into a fixed 48dp (36 + 12)
            // box. The null content description marks it as decorative for accessibility.
            Image(
                painter = rememberAsyncImagePainter(model = action.iconUrl),
                contentDescription = null,
                modifier = Modifier.size(36.dp + 12.dp)
            )

            Column(
                modifier = Modifier.padding(start = LocalAppTheme.current.spacing.marginL),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = action.title,
                    style = LocalAppTheme.current.typographies.mediumRegular
                )

                Spacer(modifier = Modifier.height(LocalAppTheme.current.spacing.paddingS))
                // The reward badge appears only when reward is non-null; the reward string is
                // shown as-is next to the reward drawable.
                action.reward?.let { reward ->
                    BadgeWidget(
                        text = reward,
                        type = BadgeType.Blue,
                        icon = painterResource(id = R.drawable.ic_foryou_reward)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(LocalAppTheme.current.spacing.marginL))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status name is drawn in the primary text color when completed and in the
            // tertiary color otherwise.
            Text(
                text = action.name,
                style = LocalAppTheme.current.typographies.smallRegular,
                color = if (action.isCompleted) {
                    LocalAppTheme.current.colors.colorText
                } else {
                    LocalAppTheme.current.colors.colorTextTertiary
                }
            )
            // The blue check icon follows the status text only for completed tasks.
            if (action.isCompleted) {
                Image(
                    modifier = Modifier.padding(start = LocalAppTheme.current.spacing.marginXS),
                    painter = painterResource(id = R.drawable.ic_foryou_checked_blue),
                    contentDescription = null
                )
            }
            // The weighted spacer takes the remaining row width, pushing the optional button to
            // the end of the row.
            Spacer(Modifier.weight(1f))
            // The button appears only when the task has an action. Its click emits
            // OnItemActionClicked with just the action type, so the item id is not passed to the
            // handler.
            action.action?.let { actionTask ->
                SmallButton(
                    modifier = Modifier.padding(start = LocalAppTheme.current.spacing.marginL),
                    text = actionTask.name,
                    onClick = {
                        onAction(GameTasksAction.OnItemActionClicked(actionTask.actionType))
                    }
                )
            }
        }
    }
}

@Composable
private fun Progress(
    uiState: GameTasksUiState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalAppTheme.current.spacing.marginXS),
        verticalAlignment = Alignment.Top
    ) {
        // One bar is drawn per task, and bars with index below currentProgress get the brand
        // color. For example, with taskCount 2 and currentProgress 1, bar 0 is brand and bar 1 is
        // tertiary. A currentProgress of taskCount or more fills every bar. A taskCount of zero or
        // less draws no bars, since repeat runs no iterations.
        repeat(uiState.taskCount) { index ->
            val color = if (index < uiState.currentProgress) {
                LocalAppTheme.current.colors.colorBorderBrand
            } else {
                LocalAppTheme.current.colors.colorFillTertiary
            }
            // weight(1f) splits the row width equally among the bars after the marginXS gaps are
            // taken out. Each bar is paddingXS tall with rounded corners clipped before the
            // background.
            Box(
                modifier = Modifier
                    .height(LocalAppTheme.current.spacing.paddingXS)
                    .weight(1f)
                    .clip(
                        RoundedCornerShape(LocalAppTheme.current.borderRadius.borderRadiusXS)
                    )
                    .background(color)
            )
        }
    }
}

/**
 * The preview renders twice, with the default and the night UI mode, so both color sets can be
 * checked.
 */
@Preview
@Preview("dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun GameProgressScreenPreview() {
    // The preview is wrapped in the app theme so LocalAppTheme resolves. The sample state is in
    // Content with progress 1 of 2 and two tasks: one completed task without a button, and one
    // unfinished task with a button of type UNKNOWN.
    Tele2Theme {
        GameTasksScreen(
            uiState = GameTasksUiState(
                shimmerList = ImmutableList(listOf(48.dp)),
                lceState = LCEState.Content,
                toolbarTitle = "Активности",
                targetTitle = "20 ГБ в подарок",
                description = "Выполни активьности и получи 20 Гб на интернет.",
                targetActions = ImmutableList(
                    listOf(
                        TargetAction(
                            id = 1,
                            name = "Выполнено",
                            title = "Платеж через сайт",
                            reward = "150 ⭐",
                            isCompleted = true,
                            iconUrl = "string",
                            action = null
                        ),
                        TargetAction(
                            id = 2,
                            name = "В процессе",
                            title = "Облачный роутер",
                            reward = "150 ⭐",
                            isCompleted = false,
                            iconUrl = "string",
                            action = Action(
                                name = "Перейти",
                                actionType = ActionType.UNKNOWN
                            )
                        )
                    )
                ),
                isProgressVisible = true,
                currentProgress = 1,
                taskCount = 2
            ),
            onAction = {}
        )
    }
}
