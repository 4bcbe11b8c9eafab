/*
 * Immutable pair of optional icon and text strings, compared by value.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServiceResourcesData(
    val icon: String?,
    val text: String?
)
