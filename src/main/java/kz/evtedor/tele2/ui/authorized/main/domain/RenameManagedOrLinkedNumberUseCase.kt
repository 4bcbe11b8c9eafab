/*
 * Renames a managed or linked number. It wraps the caller's number and new name into a request DTO
 * and sends it through the manage-numbers repository, returning its ResultApi message.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import javax.inject.Inject
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.ManageNumbersMessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.RenameManageOrLinkedNumberRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ManageNumbersRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class RenameManagedOrLinkedNumberUseCase @Inject constructor(
    private val manageNumbersRepository: ManageNumbersRepository,
) : CoreUseCase<Pair<String, String>, ResultApi<ManageNumbersMessageDTO>> {

    /**
     * Pair order matters: first is the number being renamed and second is the new name. Swapping
     * them would send the name as msisdn.
     */
    override suspend fun execute(param: Pair<String, String>): ResultApi<ManageNumbersMessageDTO> {
        val dto = RenameManageOrLinkedNumberRequestDTO(
            msisdn = param.first,
            name = param.second
        )

        return manageNumbersRepository.renameLinkedOrManagedNumber(dto)
    }
}
