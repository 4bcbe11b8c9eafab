/*
 * Sends the resource sheet's events to AnalyticsManager, tagging most of them with the launch
 * type's enum name.
 */
package kz.lanvifen.resource.exchange.impl.analytics

import kz.lanvifen.resource.exchange.api.analytics.ResourceExchangeAnalytics
import kz.lanvifen.resource.exchange.api.domain.models.LaunchType
import kz.zalvafen.analytics.AnalyticsManager

class DefaultResourceExchangeAnalytics(
    private val analyticsManager: AnalyticsManager,
) : ResourceExchangeAnalytics {

    /**
     * params come first in the sum, so the "type" or "success" key overrides the same key in
     * params. For example, params {"1" to "2"} with APPLY_RESOURCES and a failure sends {"1": "2",
     * "type": "APPLY_RESOURCES", "success": "false"}.
     */
    override fun exchangeResourcesRequest(launchType: LaunchType, isSuccess: Boolean, params: Map<String, String>) {
        analyticsManager.sendEvent(
            "Resources_Request",
            params + mapOf("type" to launchType.name, "success" to isSuccess.toString())
        )
    }

    override fun onCancelClicked(launchType: LaunchType) {
        analyticsManager.sendEvent("Resources_Cancel_Click", mapOf("type" to launchType.name))
    }

    /**
     * Sends no parameters, unlike the other events.
     */
    override fun onExchangeResourcesChangeClick() {
        analyticsManager.sendEvent("Resources_ExchangeChange_Click")
    }

    override fun onSliderMove(launchType: LaunchType) {
        analyticsManager.sendEvent("Resources_Slider_Move", mapOf("type" to launchType.name))
    }
}
