/*
 * Declares analytics events for main-screen clicks and delivery-category interactions, some
 * carrying the clicked section, city or category name.
 */
package kz.lanvifen.pimmer.api.domain.analytics

interface PimmerAnalytics {
    fun mainGotoShopClick()
    fun mainDeliveryClick()
    fun deliveryCategorySectionNameClick(sectionName: String)
    fun deliveryCategoryCityNameClick(cityName: String)
    fun deliveryCategoryCategoryNameClick(categoryName: String)
    fun deliveryCategoryErrorScreenView()
}
