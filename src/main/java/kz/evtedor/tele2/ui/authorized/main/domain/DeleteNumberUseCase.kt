/*
 * Turns a bindId into a DeleteManageOrLinkedNumberRequestDTO and forwards it to
 * ManageNumbersRepository.deleteLinkedOrManagedNumber, which serves linked and controlled numbers
 * alike.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.DeleteManageOrLinkedNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.ManageNumbersMessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ManageNumbersRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** Unbinds a linked or a controlled number; param is the bindId of the binding. */
class DeleteNumberUseCase(
    private val manageNumbersRepository: ManageNumbersRepository,
) : CoreUseCase<String, ResultApi<ManageNumbersMessageDTO>> {

    /**
     * Only bindId is set, and the result, success or failure, goes back just as
     * ManageNumbersRepository returned it.
     */
    override suspend fun execute(param: String): ResultApi<ManageNumbersMessageDTO> =
        manageNumbersRepository.deleteLinkedOrManagedNumber(DeleteManageOrLinkedNumberRequestDTO(bindId = param))
}
