/*
 * Plain holder for one roaming service's id, title and value strings.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class RoamingService(
    val id: String,
    val title: String,
    val value: String
)
