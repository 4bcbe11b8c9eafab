/*
 * Requests a one-time code for a number. execute puts the given string into the number field of a
 * SendOtpRequestDTO and returns the repository's ResultApi<SendOtpDTO>.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.SendOtpDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.models.SendOtpRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class SendOtpUseCase(private val repos: AuthRepository) :
    CoreUseCase<String, ResultApi<SendOtpDTO>> {

    override suspend fun execute(param: String): ResultApi<SendOtpDTO> {

        // The string goes on exactly as given, with no formatting or checks.
        val dto = SendOtpRequestDTO(number = param)

        return repos.sendOtp(dto)
    }
}
