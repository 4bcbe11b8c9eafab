/*
 * Drives the FAQ details screen. Its initial state takes the title and answer from the launcher
 * and maps the launcher's feedback entries into selectable options, and action sends each user
 * action to its handler. Answer clicks move the feedback stage. Checkbox clicks select a single
 * option and show the send button. Sending posts the selected rating for the launcher's article id
 * and then moves the stage to END. Closing and failures emit one-shot effects and leave the state
 * unchanged.
 */
package kz.lanvifen.faq.impl.presentation.feature.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.faq.api.domain.analytics.FaqAnalytics
import kz.lanvifen.faq.impl.domain.repository.FaqRepository
import kz.lanvifen.faq.impl.presentation.feature.details.DetailsUiState.FeedbackState
import kz.lanvifen.faq.impl.presentation.feature.details.launcher.DetailsLauncher
import kz.lanvifen.faq.impl.presentation.mapper.FeedbackDvoMapper
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

internal class DetailsViewModel(
    private val launcher: DetailsLauncher,
    private val faqRepository: FaqRepository,
    private val faqAnalytics: FaqAnalytics,
    private val feedbackDvoMapper: FeedbackDvoMapper
) : ViewModel(),
    ScreenController<DetailsAction, DetailsUiState, DetailsEffect>
    by DefaultScreenController(
        initialState = DetailsUiState(
            title = launcher.title,
            answer = launcher.answer,
            feedbackList = ImmutableList(feedbackDvoMapper.map(launcher.feedback)),
            isFeedbackButtonVisible = false
        )
    ) {

    override fun action(action: DetailsAction) {
        when (action) {
            DetailsAction.OnCloseClicked -> onCloseClicked()
            is DetailsAction.OnFeedbackAnswerClicked -> onFeedbackAnswerClicked(action.answerType)
            is DetailsAction.OnFeedbackCheckboxClicked -> onFeedbackCheckboxClicked(action.feedback)
            DetailsAction.OnFeedbackButtonClicked -> onFeedbackButtonClicked()
        }
    }

    /**
     * The type's name is lowercased for analytics, so YES is logged as "yes". Any type other than
     * YES or NO is logged but changes no state.
     */
    private fun onFeedbackAnswerClicked(type: FeedbackAnswerType) {
        val answer = type.name.lowercase()
        faqAnalytics.answerButtonClick(answer)
        when (type) {
            FeedbackAnswerType.YES -> {
                setState(uiState.value.copy(feedbackState = FeedbackState.END))
            }
            FeedbackAnswerType.NO -> {
                setState(uiState.value.copy(feedbackState = FeedbackState.SECOND))
            }
            else -> Unit
        }
    }

    private fun onFeedbackCheckboxClicked(feedback: FeedbackDVO) {
        faqAnalytics.feedbackRatingClick()
        // Rebuilds the list so only the entry with the clicked id is selected. Clicking an entry
        // that is already selected leaves it selected.
        val feedbackList = uiState.value.feedbackList.map {
            it.copy(isSelected = feedback.id == it.id)
        }
        setState(
            uiState.value.copy(
                feedbackList = ImmutableList(feedbackList),
                isFeedbackButtonVisible = true
            )
        )
    }

    private fun onFeedbackButtonClicked() {
        viewModelScope.launchSafe(
            // Any failure while sending feedback leads to the error screen
            onError = { openErrorScreen() }
        ) {
            faqAnalytics.sendClick()
            // first throws if no option is selected. The send button only becomes visible after a
            // checkbox click, and that click selects exactly one option.
            faqRepository.makeFeedback(
                ratingId = uiState.value.feedbackList.first { it.isSelected }.id,
                articleId = launcher.id
            )
            // The stage moves to END and the button hides only when makeFeedback returns without
            // throwing.
            setState(
                uiState.value.copy(
                    feedbackState = FeedbackState.END,
                    isFeedbackButtonVisible = false
                )
            )
        }
    }

    private fun onCloseClicked() {
        viewModelScope.launchSafe {
            setEffect(DetailsEffect.CloseScreen)
        }
    }

    /**
     * This is the onError handler for the send flow.
     */
    private fun openErrorScreen() {
        viewModelScope.launchSafe {
            setEffect(DetailsEffect.OpenErrorScreen)
        }
    }
}
