/*
 * Loads one category's questions by the launcher's type and keeps the category's feedback options
 * aside, outside the UI state. A tapped question becomes a DetailsLauncher built from its id,
 * title and answer plus those options. That launcher is sent as an effect for the fragment to
 * navigate with. A load sets Loading first, then Content or Error.
 */
package kz.lanvifen.faq.impl.presentation.feature.questions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.faq.impl.domain.model.Feedback
import kz.lanvifen.faq.impl.domain.repository.FaqRepository
import kz.lanvifen.faq.impl.presentation.feature.details.launcher.DetailsLauncher
import kz.lanvifen.faq.impl.presentation.feature.details.launcher.FeedbackItem
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * Loads the questions of the launcher's category; a question opens its answer with the category's ratings.
 */
internal class QuestionsViewModel(
    private val launcher: QuestionsTypeLauncher,
    private val faqRepository: FaqRepository,
) : ViewModel(),
    ScreenController<QuestionsAction, QuestionsUiState, QuestionsEffect>
    by DefaultScreenController(initialState = QuestionsUiState()) {

    /**
     * Replaced only by a successful load, so a failed refresh keeps the earlier options.
     */
    private var feedback: List<Feedback> = emptyList()

    init {
        load()
    }

    override fun action(action: QuestionsAction) {
        when (action) {
            QuestionsAction.OnCloseClicked -> viewModelScope.launchSafe { setEffect(QuestionsEffect.CloseScreen) }
            // Echoed straight back as the effect of the same name.
            QuestionsAction.OpenErrorScreen -> viewModelScope.launchSafe { setEffect(QuestionsEffect.OpenErrorScreen) }
            QuestionsAction.OnRefreshClicked -> load()
            is QuestionsAction.OnQuestionClicked -> viewModelScope.launchSafe {
                val question = action.question
                setEffect(
                    QuestionsEffect.OpenDetailsScreen(
                        DetailsLauncher(
                            id = question.id,
                            title = question.title,
                            answer = question.answer,
                            feedback = feedback.map { FeedbackItem(it.id, it.title) },
                        )
                    )
                )
            }
        }
    }

    private fun load() {
        setState(uiState.value.copy(lceState = LCEState.Loading))
        // A failure leaves the old title, questions and feedback in place and shows Error with the
        // thrown value.
        viewModelScope.launchSafe(onError = { setState(uiState.value.copy(lceState = LCEState.Error(it))) }) {
            val questions = faqRepository.getQuestions(launcher.type)
            // Stored before Content is published, so a question tapped from the shown list carries
            // this load's options.
            feedback = questions.feedback
            setState(
                uiState.value.copy(
                    title = questions.title,
                    questions = ImmutableList(questions.questions),
                    lceState = LCEState.Content,
                )
            )
        }
    }
}
