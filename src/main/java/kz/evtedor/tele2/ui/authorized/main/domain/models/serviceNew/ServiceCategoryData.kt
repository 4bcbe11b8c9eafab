/*
 * Pairs a non-null service list with a non-null list of tabs.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServiceCategoryData(
    val services: List<ServicesData>,
    val serviceTabs: List<ServiceTabsData>
)
