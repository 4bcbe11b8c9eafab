package kz.lanvifen.resource.exchange.impl.domain.model

/**
 * The resources of the number (or of a tariff being switched to) as the exchange sheet shows them:
 * its texts, the message shown at a limit, and each resource.
 */
data class ResourcesExchangeInfo(
    val title: String?,
    val subtitle: String?,
    val youHaveReachedTheResourceLimit: String?,
    val resources: List<Resource>?,
)

/**
 * One resource ([type] "data", "voice" or "sms"): [currentValue] of it now, [unitPrice] of it in
 * one unit of the exchange, and the fewest and most units it may hold.
 */
data class Resource(
    val idResource: Int,
    val type: String,
    val currentValue: Int,
    val unitPrice: Int,
    val unitMinAmount: Int,
    val unitMaxAmount: Int?,
)

/** The change of one resource, in units of the exchange, that the sheet sends. */
data class AdjustOrExchangeResource(
    val unitDelta: Int,
    val idResource: Int,
)
