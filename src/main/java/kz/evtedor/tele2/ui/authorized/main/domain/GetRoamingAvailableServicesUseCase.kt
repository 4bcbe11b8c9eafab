/*
 * Loads the available roaming services by pairing a string supplied by the caller with the user's
 * stored phone number, then handing both to the roaming repository.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingAvailableServicesDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.RoamingRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetRoamingAvailableServicesUseCase(
        private val repos: RoamingRepository,
        private val authRepository: UserDataRepository
) : CoreUseCase<String, ResultApi<RoamingAvailableServicesDTO>> {
    override suspend fun execute(param: String): ResultApi<RoamingAvailableServicesDTO> {
        // The phone number is read from stored user data on every call instead of being passed in
        // by the caller.
        val msisdn = authRepository.getPhoneNumber()
        return repos.getAvailableServices(param, msisdn)
    }
}
