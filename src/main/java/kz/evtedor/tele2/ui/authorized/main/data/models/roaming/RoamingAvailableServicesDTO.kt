/*
 * Wraps the list of available roaming services in one plain data holder.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class RoamingAvailableServicesDTO(
    val services: List<RoamingService>
)
