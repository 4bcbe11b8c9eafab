/*
 * Defines the two click events that resource sharing reports to analytics.
 */
package kz.lanvifen.resourcesexchange.api.analytics

interface ResourceShareAnalytics {

    fun onShareClicked(resourceId: String, responseCode: String)
    fun onTransferClicked()
}
