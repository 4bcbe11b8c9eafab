/*
 * Cancels a resource gift by sending the stored phone number together with the caller's string to
 * the give-resources repository, and returns its ResultApi unchanged.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.CancelGiveGiftRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class CancelGiveGiftUseCase(
    private val repo: GiveResourcesRepository,
    private val userDataRepository: UserDataRepository,
) : CoreUseCase<String, ResultApi<MessageDTO>>  {

    override suspend fun execute(param: String): ResultApi<MessageDTO> {
        // The phone number is read on every call, not cached, and goes first in the request DTO,
        // with param second.
        return repo.cancelGiveGift(
            CancelGiveGiftRequestDTO(userDataRepository.getPhoneNumber(), param)
        )
    }
}
