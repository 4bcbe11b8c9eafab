/*
 * Combines the stored phone number with the inviting number and makes a single
 * GroupDiscountsRepository call.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

/** The number in use joins the discount group of the inviting number (the param). */
class AcceptInvitationUseCase(
    private val repo: GroupDiscountsRepository,
    private val userDataRepository: UserDataRepository,
) : CoreUseCase<String, ResultApi<MessageDTO>> {

    /**
     * Argument order matters: the user's own number from UserDataRepository goes first and the
     * inviter (param) second; swapping them would name the wrong side.
     */
    override suspend fun execute(param: String): ResultApi<MessageDTO> =
        repo.acceptInvitation(userDataRepository.getPhoneNumber(), param)
}
