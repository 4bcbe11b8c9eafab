/*
 * Declares the answer screen's messages: the taps the view model receives, and the effects the
 * fragment reacts to by leaving the screen.
 */
package kz.lanvifen.faq.impl.presentation.feature.details

/** The answers to "did this help?". */
enum class FeedbackAnswerType { YES, NO }

internal sealed interface DetailsAction {
    object OnCloseClicked : DetailsAction
    class OnFeedbackAnswerClicked(val answerType: FeedbackAnswerType) : DetailsAction
    class OnFeedbackCheckboxClicked(val feedback: FeedbackDVO) : DetailsAction
    object OnFeedbackButtonClicked : DetailsAction
}

sealed interface DetailsEffect {
    object CloseScreen : DetailsEffect
    object OpenErrorScreen : DetailsEffect
}
