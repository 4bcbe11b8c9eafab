package kz.zalvafen.analytics.loggers

/**
 * A deep link the attribution SDK resolved: the full link, its deep_link_value and whether it came
 * deferred (after install).
 */
data class DeepLinkData(
    val deeplinkUrl: String?,
    val deepLinkValue: String?,
    val isDeferred: Boolean?,
)
