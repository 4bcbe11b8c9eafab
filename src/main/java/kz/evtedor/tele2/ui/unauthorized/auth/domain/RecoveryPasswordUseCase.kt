/*
 * Starts password recovery for a phone number and email pair. It wraps them in a
 * RecoveryPasswordRequestDTO and returns the repository's ResultApi<RecoveryPasswordDTO>.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryPasswordDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryPasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class RecoveryPasswordUseCase(private val repos: AuthRepository) :
    CoreUseCase<Pair<String, String>, ResultApi<RecoveryPasswordDTO>> {

    override suspend fun execute(param: Pair<String, String>): ResultApi<RecoveryPasswordDTO> {

        // The Pair is positional: first is the phone number and second is the email, so a caller
        // who swaps them sends each value under the other field.
        val (phoneNumber, email) = param

        val dto = RecoveryPasswordRequestDTO(
            phoneNumber = phoneNumber,
            email = email
        )

        return repos.makeRecoveryPassword(dto)
    }
}
