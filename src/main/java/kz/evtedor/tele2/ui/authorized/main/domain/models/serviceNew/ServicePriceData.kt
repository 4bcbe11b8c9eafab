/*
 * Immutable record of three optional strings; data class equality compares all three.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServicePriceData(
    val icon: String?,
    val price: String?,
    val description: String?
)
