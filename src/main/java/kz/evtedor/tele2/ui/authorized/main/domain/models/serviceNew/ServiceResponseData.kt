/*
 * Immutable pair of an optional message and an optional ServiceParam; either may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew

import kz.lanvifen.service.api.domain.model.ServiceParam

data class ServiceResponseData(
    val message: String?,
    val params: ServiceParam?
)
