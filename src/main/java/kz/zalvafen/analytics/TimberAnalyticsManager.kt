package kz.zalvafen.analytics

import timber.log.Timber

/**
 * Records the app's analytics in its log: each event with its parameters, each user property
 * once it is set. The properties set so far go along with every event.
 */
class TimberAnalyticsManager : AnalyticsManager {

    private val userProperties = linkedMapOf<String, Any>()

    override fun sendEvent(name: String, params: Map<String, Any?>) {
        val properties = synchronized(userProperties) { userProperties.toMap() }
        Timber.tag(TAG).i("event %s %s user %s", name, params, properties)
    }

    override fun sendUserProperty(property: String, value: Any) {
        synchronized(userProperties) { userProperties[property] = value }
        Timber.tag(TAG).i("user property %s = %s", property, value)
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
