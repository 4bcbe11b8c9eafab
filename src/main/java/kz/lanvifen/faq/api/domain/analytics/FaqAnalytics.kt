package kz.lanvifen.faq.api.domain.analytics

/**
 * Events of the help section: where it was opened from and how an answer was rated.
 */
interface FaqAnalytics {

    fun faqAuthorizedZoneClick()

    fun faqUnauthorizedZoneClick()

    /**
     * [answer] is the name of the chosen answer (YES or NO).
     */
    fun answerButtonClick(answer: String)

    fun feedbackRatingClick()

    fun sendClick()
}
