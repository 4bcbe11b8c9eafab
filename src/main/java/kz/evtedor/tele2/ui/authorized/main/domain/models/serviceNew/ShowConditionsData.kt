/*
 * Immutable pair of optional button and url strings; either may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ShowConditionsData(
    val button: String?,
    val url: String?
)
