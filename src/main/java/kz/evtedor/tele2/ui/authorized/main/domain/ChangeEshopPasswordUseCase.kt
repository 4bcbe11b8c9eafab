/*
 * Changes the e-shop password by unpacking a three-string Triple into a password change request
 * and passing it to the e-shop repository.
 */
package kz.evtedor.tele2.ui.authorized.main.domain

import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.EshopRepository
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.ChangePasswordRequestDTO
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class ChangeEshopPasswordUseCase(
    private val repos: EshopRepository,
) : CoreUseCase<Triple<String, String, String>, ResultApi<MessageDTO>> {

    override suspend fun execute(param: Triple<String, String, String>): ResultApi<MessageDTO> {

        // Triple order matters: first is the current password, second the new one, third its
        // confirmation, so swapped components send the wrong fields.
        val (currentPassword, newPassword, newPasswordConfirm) = param
        val dto = ChangePasswordRequestDTO(currentPassword, newPassword, newPasswordConfirm)
        return repos.changeEshopPassword(dto)
    }
}
