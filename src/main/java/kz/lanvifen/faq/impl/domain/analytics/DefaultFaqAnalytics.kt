/*
 * Reports each FAQ user action to AnalyticsManager as a fixed event name; only the answer click
 * carries a parameter.
 */
package kz.lanvifen.faq.impl.domain.analytics

import kz.lanvifen.faq.api.domain.analytics.FaqAnalytics
import kz.zalvafen.analytics.AnalyticsManager

internal class DefaultFaqAnalytics(
    private val analyticsManager: AnalyticsManager,
) : FaqAnalytics {

    override fun faqAuthorizedZoneClick() {
        analyticsManager.sendEvent("Faq_AuthorizedZone_Click")
    }

    override fun faqUnauthorizedZoneClick() {
        analyticsManager.sendEvent("Faq_UnauthorizedZone_Click")
    }

    override fun answerButtonClick(answer: String) {
        // The answer goes under the key "answer"; a YES click sends {"answer": "YES"}.
        analyticsManager.sendEvent("Faq_Answer_Click", mapOf("answer" to answer))
    }

    override fun feedbackRatingClick() {
        analyticsManager.sendEvent("Faq_FeedbackRating_Click")
    }

    override fun sendClick() {
        analyticsManager.sendEvent("Faq_Send_Click")
    }
}
