/*
 * Immutable pair of required status and text strings; neither may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

data class ServiceStatusInfoData(
    val status: String,
    val text: String
)
