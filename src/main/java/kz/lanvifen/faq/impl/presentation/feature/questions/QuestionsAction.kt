package kz.lanvifen.faq.impl.presentation.feature.questions

import kz.lanvifen.faq.api.presentation.FaqLauncher
import kz.lanvifen.faq.impl.domain.model.Question

/** A question as the list shows it. */
typealias QuestionItem = Question

/** The questions screen's argument: the api's launcher (the category [FaqLauncher.type], its slug; [FaqLauncher.isGameFaq]). */
typealias QuestionsTypeLauncher = FaqLauncher

sealed interface QuestionsAction {
    object OnCloseClicked : QuestionsAction
    object OpenErrorScreen : QuestionsAction
    object OnRefreshClicked : QuestionsAction
    class OnQuestionClicked(val question: QuestionItem) : QuestionsAction
}
