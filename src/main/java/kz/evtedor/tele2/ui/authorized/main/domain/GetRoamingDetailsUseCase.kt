/*
 * Fetches roaming details for the current user. It looks up the stored phone number, then passes
 * it to the roaming repository together with both parts of the caller's pair.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingDetailsDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.RoamingRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetRoamingDetailsUseCase(
        private val repos: RoamingRepository,
        private val authRepository: UserDataRepository
) : CoreUseCase<Pair<String, String?>, ResultApi<RoamingDetailsDTO>> {
    override suspend fun execute(param: Pair<String, String?>): ResultApi<RoamingDetailsDTO> {
        val msisdn = authRepository.getPhoneNumber()
        // The repository receives its arguments in this order: phone number, first element, second
        // element. The second element may be null and is forwarded unchanged.
        return repos.getRoamingDetails(msisdn, param.first, param.second)
    }
}
