package kz.lanvifen.resource.exchange.api.analytics

import kz.lanvifen.resource.exchange.api.domain.models.LaunchType

/**
 * Events of the resource sheet, each tagged with the way the sheet was opened.
 */
interface ResourceExchangeAnalytics {

    /**
     * [params] maps each resource id to the change of its units.
     */
    fun exchangeResourcesRequest(launchType: LaunchType, isSuccess: Boolean, params: Map<String, String> = emptyMap())

    fun onCancelClicked(launchType: LaunchType)

    fun onExchangeResourcesChangeClick()

    fun onSliderMove(launchType: LaunchType)
}
