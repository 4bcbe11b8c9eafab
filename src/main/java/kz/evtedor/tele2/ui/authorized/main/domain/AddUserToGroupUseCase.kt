/*
 * Unpacks AddUserPostParam into its two numbers and makes one GroupDiscountsRepository.addToGroup
 * call.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.AddUserDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.AddUserPostParam
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** Invites a participant into the group of the admin number. */
class AddUserToGroupUseCase(
    private val repository: GroupDiscountsRepository
) : CoreUseCase<AddUserPostParam, ResultApi<AddUserDTO>> {

    /**
     * Admin number first and participant second, as addToGroup takes them; the result is returned
     * unchanged.
     */
    override suspend fun execute(param: AddUserPostParam): ResultApi<AddUserDTO> =
        repository.addToGroup(param.adminNumber, param.participantNumber)
}
