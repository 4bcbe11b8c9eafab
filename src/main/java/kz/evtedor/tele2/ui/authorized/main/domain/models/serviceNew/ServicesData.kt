/*
 * Immutable titled group holding its ServiceItemData entries in list order.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServicesData(
    val title: String,
    val items: List<ServiceItemData>
)
