package kz.lanvifen.faq.impl.presentation.mapper

import kz.lanvifen.faq.impl.presentation.feature.details.FeedbackDVO
import kz.lanvifen.faq.impl.presentation.feature.details.launcher.FeedbackItem

/** The ratings of an answer as unselected checkboxes. */
internal class FeedbackDvoMapper {

    fun map(feedback: List<FeedbackItem>): List<FeedbackDVO> = feedback.map { FeedbackDVO(id = it.id, title = it.title) }
}
