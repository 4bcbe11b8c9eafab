package kz.zalvafen.finance.presentation.main.deeplink

/** A digital card page a finance link opens. */
sealed class DigitalCardDestination {
    object CardRefillScreen : DigitalCardDestination()
    object CardBenefitsScreen : DigitalCardDestination()
    object CardDetailsScreen : DigitalCardDestination()
    object CardLimitsScreen : DigitalCardDestination()
    /** The card's history, with the operation [transactionId] opened when the link names one. */
    data class CardHistoryTab(val transactionId: String?) : DigitalCardDestination()
}
