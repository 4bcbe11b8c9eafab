/*
 * Connects a service to the current number. execute puts the number from GetPhoneNumberUseCase and
 * the given service code into a ServiceRequestDTO and returns the repository's
 * ResultApi<ServicePlugDTO> unchanged.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServicePlugDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.service.ServiceRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserServicesRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class SetServicesPlugUseCase @Inject constructor(
    private val repo: UserServicesRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
) : CoreUseCase<String, ResultApi<ServicePlugDTO>> {

    override suspend fun execute(param: String): ResultApi<ServicePlugDTO> {
        // The request is built on every call, so msisdn is the number in use when execute runs and
        // the code is passed on unchecked.
        val cache = ServiceRequestDTO(
            msisdn = getPhoneNumberUseCase.execute(),
            code = param
        )
        return repo.setServicePlug(cache)
    }
}
