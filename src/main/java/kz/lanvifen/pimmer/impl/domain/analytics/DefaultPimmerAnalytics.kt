/*
 * Turns user actions on the main and delivery category screens into named events sent through the
 * injected AnalyticsManager. Methods that carry a value attach it as a one-entry parameter map
 * under a fixed key, and the rest send only the event name. No state is kept, so calls may come in
 * any order.
 */
package kz.lanvifen.pimmer.impl.domain.analytics

import kz.lanvifen.pimmer.api.domain.analytics.PimmerAnalytics
import kz.zalvafen.analytics.AnalyticsManager

internal class DefaultPimmerAnalytics(
    private val analyticsManager: AnalyticsManager,
) : PimmerAnalytics {

    override fun mainDeliveryClick() {
        analyticsManager.sendEvent("Main_Delivery_Click")
    }

    override fun mainGotoShopClick() {
        analyticsManager.sendEvent("Main_GotoShop_Click")
    }

    override fun deliveryCategoryCityNameClick(cityName: String) {
        analyticsManager.sendEvent(
            "DeliveryCategory_CityName_Click",
            mapOf("city" to cityName)
        )
    }

    /**
     * The category name is reported under the key "type", not "category".
     */
    override fun deliveryCategoryCategoryNameClick(categoryName: String) {
        analyticsManager.sendEvent(
            "DeliveryCategory_CategoryName_Click",
            mapOf("type" to categoryName)
        )
    }

    override fun deliveryCategorySectionNameClick(sectionName: String) {
        analyticsManager.sendEvent(
            "DeliveryCategory_SectionName_Click",
            mapOf("section" to sectionName)
        )
    }

    override fun deliveryCategoryErrorScreenView() {
        analyticsManager.sendEvent(
            "DeliveryCategory_ErrorScreen_View",
        )
    }
}
