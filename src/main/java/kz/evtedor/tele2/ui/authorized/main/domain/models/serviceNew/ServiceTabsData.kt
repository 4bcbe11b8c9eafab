/*
 * Immutable pair of required code and title strings, compared by value.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServiceTabsData(
    val code: String,
    val title: String
)
