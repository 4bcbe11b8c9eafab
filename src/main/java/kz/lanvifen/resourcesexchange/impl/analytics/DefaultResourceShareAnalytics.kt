/*
 * Sends resource-share click events through the analytics manager, adding parameters only to share
 * clicks.
 */
package kz.lanvifen.resourcesexchange.impl.analytics

import kz.lanvifen.resourcesexchange.api.analytics.ResourceShareAnalytics
import kz.zalvafen.analytics.AnalyticsManager

class DefaultResourceShareAnalytics(
    private val analyticsManager: AnalyticsManager
) : ResourceShareAnalytics {

    override fun onShareClicked(resourceId: String, responseCode: String) {
        // The resource id goes under the key named resourceType, and the response code under its
        // own key; transfer clicks send no parameters.
        val params = mutableMapOf(
            RESOURCE_ID to resourceId,
            RESPONSE_CODE to responseCode
        )
        analyticsManager.sendEvent(SHARE_CLICK_EVENT_NAME, params)
    }

    override fun onTransferClicked() {
        analyticsManager.sendEvent(TRANSFER_CLICK_EVENT_NAME)
    }
}
