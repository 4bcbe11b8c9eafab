/*
 * Builds a ServiceStatus from an optional API model and never returns null; a null model gives
 * empty text and an UNKNOWN type.
 */
package kz.lanvifen.doma.impl.group.data.mapper

import kz.lanvifen.doma.impl.group.data.model.ServiceStatusApiModel
import kz.lanvifen.doma.impl.group.domain.model.ServiceStatus
import kz.zalvafen.core.domain.formatter.Mapper

class ServiceStatusApiModelMapper : Mapper<ServiceStatusApiModel?, ServiceStatus>() {

    override fun map(from: ServiceStatusApiModel?): ServiceStatus {
        return ServiceStatus(
            text = from?.text ?: "",
            type = try {
                // Input case is ignored, so "active" and "Active" both give ACTIVE if that
                // constant exists; anything else, including null, gives UNKNOWN.
                ServiceStatus.Type.valueOf(from?.type?.uppercase() ?: "")
            } catch (ignored: Throwable) {
                ServiceStatus.Type.UNKNOWN
            }
        )
    }
}
