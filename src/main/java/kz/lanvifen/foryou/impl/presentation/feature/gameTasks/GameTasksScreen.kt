/*
 * Renders a scrollable game-tasks screen from a GameTasksUiState and sends user intents back
 * through an onAction callback. GameProgressScreen wraps everything in a pull-to-refresh container
 * whose spinner follows uiState.isRefreshing. Content then stacks a toolbar, the target title, an
 * optional segmented progress bar, a description and one card per TargetAction. Data only flows
 * down: pulling to refresh and tapping the toolbar's navigation become GameTasksAction values, so
 * the caller owns the refreshing and closing logic. Progress and GameTaskItem hold no state of
 * their own and redraw from whatever state they are given.
 */
package kz.lanvifen.foryou.impl.presentation.feature.gameTasks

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
import kz.lanvifen.foryou.impl.domain.model.TargetAction
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.badge.BadgeType
import kz.zalvafen.core.ui.compose.widget.badge.BadgeWidget
import kz.zalvafen.core.ui.compose.widget.button.small.SmallButton
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget

@Composable
internal fun GameProgressScreen(
    uiState: GameTasksUiState,
    onAction: (GameTasksAction) -> Unit
) {
    // The indicator shows whatever isRefreshing says, so it keeps spinning until the caller sets
    // it back to false after handling OnPullToRefresh.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = { onAction.invoke(GameTasksAction.OnPullToRefresh) }
    )
    // pullRefresh sits before verticalScroll so it receives the nested-scroll events of the
    // scrolling content. Padding comes after the scroll, so the bottom gap scrolls with the
    // content and is filled by the background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .background(LocalAppTheme.colors.colorTextLight)
            .verticalScroll(rememberScrollState())
            .padding(bottom = LocalAppTheme.spacing.paddingL),
        contentAlignment = Alignment.TopStart
    ) {
        Content(uiState, onAction)
        // Declared after Content so it draws on top of it, centred at the top of the Box.
        PullRefreshIndicator(
            uiState.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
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
        // The navigation click is reported as OnCloseClicked. Zero elevation removes the toolbar
        // shadow.
        ToolbarWidget(
            title = uiState.toolbarTitle,
            onNavigationClick = { onAction.invoke(GameTasksAction.OnCloseClicked) },
            elevation = 0.dp
        )
        Text(
            text = uiState.targetTitle,
            modifier = Modifier.padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = LocalAppTheme.spacing.paddingM
            ),
            style = LocalAppTheme.typographies.brandH2
        )

        // The segmented bar takes up no space at all when isProgressVisible is false.
        if (uiState.isProgressVisible) {
            Progress(
                uiState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalAppTheme.spacing.paddingL,
                        vertical = LocalAppTheme.spacing.paddingM
                    )
            )
        }
        Text(
            text = uiState.description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalAppTheme.spacing.paddingL)
                .padding(bottom = LocalAppTheme.spacing.paddingL),
            color = LocalAppTheme.colors.colorTextSecondary,
            style = LocalAppTheme.typographies.mediumRegular
        )

        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginS))

        // Cards are separated by marginS and inset by marginL, not by the paddingL used for the
        // texts above.
        Column(
            modifier = Modifier.padding(horizontal = LocalAppTheme.spacing.marginL),
            verticalArrangement = Arrangement.spacedBy(LocalAppTheme.spacing.marginS),
            horizontalAlignment = Alignment.Start
        ) {
            // One card per action, in list order. An empty list leaves this column empty.
            for (action in uiState.targetActions) {
                GameTaskItem(action)
            }
        }
    }
}

@Composable
private fun GameTaskItem(gameTask: TargetAction) {
    // The highlighted info fill is used only when the task is completed and has no reward. For
    // example, completed with a reward, or not completed at all, both fall back to colorFill.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusM))
            .background(
                if (gameTask.isCompleted && gameTask.reward == null) {
                    LocalAppTheme.colors.colorFillInfo
                } else {
                    LocalAppTheme.colors.colorFill
                }
            )
            .padding(
                horizontal = LocalAppTheme.spacing.paddingL,
                vertical = LocalAppTheme.spacing.paddingM
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon loads asynchronously from iconUrl at a fixed 48dp size. It is decorative,
            // so it has no content description.
            Image(
                painter = rememberAsyncImagePainter(gameTask.iconUrl),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
            Column(
                modifier = Modifier.padding(start = LocalAppTheme.spacing.marginL),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = gameTask.title,
                    style = LocalAppTheme.typographies.mediumRegular
                )
                Spacer(modifier = Modifier.height(LocalAppTheme.spacing.paddingS))
                // The reward badge appears only when reward is non-null. Its text is the reward
                // string itself.
                gameTask.reward?.let { reward ->
                    BadgeWidget(
                        text = reward,
                        icon = painterResource(R.drawable.ic_foryou_reward),
                        type = BadgeType.Blue
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(LocalAppTheme.spacing.marginL))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Completed tasks show their name in the primary text colour. Pending ones are dimmed
            // to tertiary.
            Text(
                text = gameTask.name,
                color = if (gameTask.isCompleted) {
                    LocalAppTheme.colors.colorText
                } else {
                    LocalAppTheme.colors.colorTextTertiary
                },
                style = LocalAppTheme.typographies.smallRegular
            )
            // The blue check follows the name only for completed tasks.
            if (gameTask.isCompleted) {
                Image(
                    painter = painterResource(R.drawable.ic_foryou_checked_blue),
                    contentDescription = null,
                    modifier = Modifier.padding(start = LocalAppTheme.spacing.marginXS)
                )
            }
            // The weighted spacer takes up all the free width, which pushes any button to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The button exists only when action is non-null and is labelled with that action's
            // name.
            gameTask.action?.let { buttonAction ->
                SmallButton(
                    buttonAction.name,
                    modifier = Modifier.padding(start = LocalAppTheme.spacing.marginL),
                    onClick = {}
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
    // Lays out taskCount equal-width segments. The first currentProgress of them are filled with
    // the brand colour.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalAppTheme.spacing.marginXS),
        verticalAlignment = Alignment.Top,
    ) {
        // Each segment has weight 1f, so they share the row equally. For example, with taskCount 5
        // and currentProgress 2, indices 0 and 1 are brand-coloured and 2 to 4 are tertiary. If
        // currentProgress is taskCount or more, every segment is filled. If taskCount is 0, no
        // segments are drawn.
        repeat(
            uiState.taskCount
        ) { index ->
            Box(
                modifier = Modifier
                    .height(LocalAppTheme.spacing.paddingXS)
                    .weight(1f)
                    .clip(RoundedCornerShape(LocalAppTheme.borderRadius.borderRadiusXS))
                    .background(
                        color = if (index < uiState.currentProgress) {
                            LocalAppTheme.colors.colorBorderBrand
                        } else {
                            LocalAppTheme.colors.colorFillTertiary
                        }
                    )
            )
        }
    }
}

@Preview
@Composable
private fun GameProgressScreenPreview() {
    Tele2Theme {

    }
}
