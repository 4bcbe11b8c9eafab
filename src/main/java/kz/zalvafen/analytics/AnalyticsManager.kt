package kz.zalvafen.analytics

/**
 * Sends analytics events and user properties.
 */
interface AnalyticsManager {
    fun sendEvent(name: String, params: Map<String, Any?> = emptyMap())
    fun sendUserProperty(property: String, value: Any)
}
