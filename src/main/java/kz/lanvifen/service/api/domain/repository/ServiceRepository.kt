package kz.lanvifen.service.api.domain.repository

import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.ServiceResponseData

interface ServiceRepository {
    /**
     * Runs [operationType] ("plug", "unplug" or "reconnect") on the service [serviceId] of the
     * current number. A refusal that carries params throws ServicePlugException.
     */
    suspend fun serviceOperation(serviceId: String, operationType: String): ServiceResponseData
}
