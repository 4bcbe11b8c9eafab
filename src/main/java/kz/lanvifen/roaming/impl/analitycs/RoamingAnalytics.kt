/*
 * Sends the roaming screens' analytics events through AnalyticsManager. Each method sends one
 * named event with its parameters as a map of strings.
 */
package kz.lanvifen.roaming.impl.analitycs

import kz.zalvafen.analytics.AnalyticsManager

/** The events of the roaming form and a roaming service's details. */
interface RoamingAnalytics {
    fun onRoamingScreenLoaded(status: String)
    fun onDetailsMoreClick(pageTitle: String)
    fun onRoamingEventActionButtonClicked(apiName: String, deactivationDate: String)
    /**
     * errorCode defaults to null, so a response can be reported without a code.
     */
    fun trackOnRoamingActionResponseEvent(apiName: String, status: String, errorCode: Int? = null)
}

class DefaultRoamingAnalytics(private val analyticsManager: AnalyticsManager) : RoamingAnalytics {

    override fun onRoamingScreenLoaded(status: String) =
        analyticsManager.sendEvent("Roaming_Screen_Loaded", mapOf("status" to status))

    override fun onDetailsMoreClick(pageTitle: String) =
        analyticsManager.sendEvent("Roaming_Details_More_Click", mapOf("page" to pageTitle))

    /**
     * The two values are sent under the keys "action" and "service".
     */
    override fun onRoamingEventActionButtonClicked(apiName: String, deactivationDate: String) =
        analyticsManager.sendEvent("Roaming_Action_Click", mapOf("action" to apiName, "service" to deactivationDate))

    /**
     * The code pair is added only for a non-null errorCode. For example, 404 adds "code" to "404",
     * while null sends only action and status.
     */
    override fun trackOnRoamingActionResponseEvent(apiName: String, status: String, errorCode: Int?) =
        analyticsManager.sendEvent("Roaming_Action_Response", mapOf("action" to apiName, "status" to status) +
            listOfNotNull(errorCode?.let { "code" to it.toString() }))
}
