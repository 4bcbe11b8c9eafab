/*
 * Immutable pair of optional title and subtitle strings, compared by value.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServiceScrollInfoData(
    val title: String?,
    val subtitle: String?
)
