package kz.lanvifen.faq.impl.presentation.feature.questions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.lanvifen.faq.impl.domain.model.Question

/** A question as the list shows it. */
typealias QuestionItem = Question

/** The questions screen's argument: the category [type] (its slug); [isGameFaq] marks the questions of a game. */
@Parcelize
class QuestionsTypeLauncher(
    val type: String,
    val isGameFaq: Boolean = false,
) : Parcelable

sealed interface QuestionsAction {
    object OnCloseClicked : QuestionsAction
    object OpenErrorScreen : QuestionsAction
    object OnRefreshClicked : QuestionsAction
    class OnQuestionClicked(val question: QuestionItem) : QuestionsAction
}
