/*
 * Holds an icon, a title and an action string, each of which may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

data class CarryOverData(
    val icon: String?,
    val title: String?,
    val action: String?
)
