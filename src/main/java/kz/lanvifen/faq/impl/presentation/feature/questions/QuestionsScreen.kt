/*
 * Renders the question list for a chosen topic: a toolbar, a gap, then an LCE widget that shows
 * the shimmer placeholder while loading and the clickable question rows once loaded, based on
 * uiState.lceState. All user input leaves through onAction as QuestionsAction values. Back press
 * and toolbar navigation both send OnCloseClicked, retry sends OnRefreshClicked, the error
 * escalation sends OpenErrorScreen, and each row sends OnQuestionClicked. The only state held here
 * is the remembered scroll position, and the toolbar scrolls together with the list.
 */
package kz.lanvifen.faq.impl.presentation.feature.questions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kz.lanvifen.core.ui.compose.ext.shimmerEffect
import kz.lanvifen.core.ui.compose.theme.Tele2Theme
import kz.lanvifen.faq.impl.domain.model.Question
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.content.DataContentItem
import kz.zalvafen.core.ui.compose.widget.lce.LCEStateWidget
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.compose.widget.wrapper.righticon.RightIconWrapper
import kz.zalvafen.core.ui.extension.clickableRipple
import kz.zalvafen.core.ui.extension.testTagAsId

/**
 * Экран вопросов по выбранной тематике.
 *
 * @param uiState состояние UI, определяет всё что отображается на экране.
 * @param onAction callback действий по UI.
 */
@Composable
internal fun QuestionsScreen(
    uiState: QuestionsUiState,
    onAction: (QuestionsAction) -> Unit,
) {
    // The system back press sends the same action as the toolbar close, so the caller handles both
    // exits in one place.
    BackHandler(onBack = { onAction.invoke(QuestionsAction.OnCloseClicked) })
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTagAsId("FaqQuestionsScreenColumn")
    ) {
        ToolbarWidget(
            modifier = Modifier.testTagAsId("FaqQuestionsScreenToolbarWidget"),
            title = uiState.title,
            onNavigationClick = { onAction.invoke(QuestionsAction.OnCloseClicked) }
        )

        // Vertical padding applies above and below, so this spacer is twice marginM tall.
        Spacer(modifier = Modifier.padding(vertical = LocalAppTheme.current.spacing.marginM))

        // The retry and error-screen callbacks only turn the widget's events into actions; the
        // caller decides what to do with them.
        LCEStateWidget(
            modifier = Modifier
                .testTagAsId("QuestionsScreenLCEStateWidget")
                .fillMaxSize(),
            state = uiState.lceState,
            onOpenErrorScreen = { onAction.invoke(QuestionsAction.OpenErrorScreen) },
            loadingContent = { Loading() },
            onRetry = { onAction.invoke(QuestionsAction.OnRefreshClicked) }
        ) {
            Content(uiState, onAction)
        }
    }
}

/**
 * Контентная часть экрана:
 * Содержит в себе перечисление всех вопросов, относящихся к выбранной тематике.
 *
 * @param uiState состояние UI, определяет всё что отображается на экране.
 * @param onAction callback действий по UI.
 */
@Composable
private fun Content(
    uiState: QuestionsUiState,
    onAction: (QuestionsAction) -> Unit
) {
    Column(
        Modifier
            .testTagAsId("FaqQuestionsContentColumn")
            .fillMaxSize(),
    ) {
        // Rows appear in list order, and every row is composed at once because this is a plain
        // Column. An empty list leaves the column empty.
        uiState.questions.forEach { question ->
            RightIconWrapper(
                modifier = Modifier
                    .testTagAsId("FaqQuestionsContentColumnRightIconWrapperItem")
                    .clickableRipple {
                        // The whole Question captured for this row is sent, not just its title.
                        onAction.invoke(QuestionsAction.OnQuestionClicked(question))
                    },
                item = DataContentItem(question.title),
            )
        }
    }
}

/**
 * Загрузочный UI (shimmer).
 */
@Composable
internal fun Loading() {
    Column(Modifier.fillMaxSize()) {
        // Eight bars are always shown, whatever the real list length. Each takes 24dp plus a 14dp
        // gap, which is 38dp per bar and 304dp in total.
        repeat(8) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .padding(horizontal = 12.dp)
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}

/**
 * The preview shows four questions with a no-op onAction, and every other state field keeps its
 * default.
 */
@Preview
@Composable
private fun QuestionsScreenPreview() {
    Tele2Theme {
        QuestionsScreen(
            uiState = QuestionsUiState(
                questions = immutableListOf(
                    Question("", ""),
                    Question("", ""),
                    Question("", ""),
                    Question("", ""),
                )
            )
        ) { }
    }
}
