/*
 * Holds what the FAQ details screen shows: the title, the answer text, the feedback stage, the
 * selectable feedback options and whether the send button is visible.
 */
package kz.lanvifen.faq.impl.presentation.feature.details

import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf

internal data class DetailsUiState(
    val title: String = String.empty,
    val answer: String = String.empty,
    val feedbackState: FeedbackState = FeedbackState.FIRST,
    val feedbackList: ImmutableList<FeedbackDVO> = immutableListOf(),
    val isFeedbackButtonVisible: Boolean = false
) {

    /**
     * The stage moves from FIRST to SECOND after a NO answer, and to END after a YES answer or a
     * successful send.
     */
    enum class FeedbackState {
        FIRST,
        SECOND,
        END
    }
}
