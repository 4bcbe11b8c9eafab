/*
 * Asks to prolong a received gift. The current number from UserDataRepository and the gift id go
 * together into ProlongReceivedResourcesDTO, and the repository's ResultApi<MessageDTO> comes back
 * unchanged.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.ProlongReceivedResourcesDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GiveResourcesRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** Prolongs a gift received by the number in use; the param is the gift's id. */
class ProlongReceivedResourcesUseCase(
    private val repo: GiveResourcesRepository,
    private val userDataRepository: UserDataRepository,
) : CoreUseCase<String, ResultApi<MessageDTO>> {

    /**
     * The number is read when execute runs, so the request uses the number in use at that moment;
     * param is passed through unchecked, an empty id included.
     */
    override suspend fun execute(param: String): ResultApi<MessageDTO> =
        repo.prolongReceivedResources(ProlongReceivedResourcesDTO(userDataRepository.getPhoneNumber(), param))
}
