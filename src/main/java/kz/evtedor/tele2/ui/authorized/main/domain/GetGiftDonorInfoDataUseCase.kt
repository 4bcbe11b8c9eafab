/*
 * Requests gift donor information for one resource type. It pairs the requested type with the
 * stored phone number of the signed-in user and sends both to GiveResourcesRepository.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.GiftDonorInfoResultDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class GetGiftDonorInfoDataUseCase(
    private val repo: GiveResourcesRepository,
    private val userDataRepository: UserDataRepository
) :
    CoreUseCase<String, ResultApi<GiftDonorInfoResultDTO?>> {

    override suspend fun execute(param: String): ResultApi<GiftDonorInfoResultDTO?> {

        // The msisdn is always taken from UserDataRepository rather than from the caller. The
        // param supplies only the resourceType value.
        val map: Map<String, String> = mapOf(
            "msisdn" to userDataRepository.getPhoneNumber(),
            "resourceType" to param,
        )
        return repo.getGiftDonorInfo(data = map)
    }
}
