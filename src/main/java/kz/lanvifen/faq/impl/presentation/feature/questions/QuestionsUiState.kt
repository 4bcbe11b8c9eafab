/*
 * Immutable snapshot of the questions screen: a title, the question list and an LCEState,
 * defaulting to String.empty, an empty list and LCEState.Loading.
 */
package kz.lanvifen.faq.impl.presentation.feature.questions

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.lce.LCEState

internal data class QuestionsUiState(
    val title: String = String.empty,
    val questions: ImmutableList<QuestionItem> = immutableListOf(),
    val lceState: LCEState = LCEState.Loading,
)
