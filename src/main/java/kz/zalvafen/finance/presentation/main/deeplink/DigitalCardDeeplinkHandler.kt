package kz.zalvafen.finance.presentation.main.deeplink

/**
 * Reads the digital card page out of a finance link. The link is written like the hub's other links
 * (MfsMainPageDeeplinkProvider): comma-separated "key-value" segments, e.g.
 * "type-CARD_HISTORY,transactionId-42".
 */
class DigitalCardDeeplinkHandler {

    /** The card page [deeplink] opens, or null when it names none. */
    fun getDestinationOrNull(deeplink: String): DigitalCardDestination? =
        when (segment(deeplink, TYPE)) {
            "CARD_REFILL" -> DigitalCardDestination.CardRefillScreen
            "CARD_BENEFITS" -> DigitalCardDestination.CardBenefitsScreen
            "CARD_DETAILS" -> DigitalCardDestination.CardDetailsScreen
            "CARD_LIMITS" -> DigitalCardDestination.CardLimitsScreen
            "CARD_HISTORY" -> DigitalCardDestination.CardHistoryTab(segment(deeplink, TRANSACTION_ID))
            else -> null
        }

    private fun segment(deeplink: String, key: String): String? = deeplink.split(",")
        .map { it.trim() }
        .firstOrNull { it.startsWith("$key-") }
        ?.substringAfter("$key-")
        ?.takeIf { it.isNotEmpty() }

    private companion object {
        const val TYPE = "type"
        const val TRANSACTION_ID = "transactionId"
    }
}
