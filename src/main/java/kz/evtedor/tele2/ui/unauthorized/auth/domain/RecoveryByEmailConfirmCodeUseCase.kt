/*
 * Confirms an email recovery code. execute copies the four fields of a
 * RecoveryByEmailConfirmCodeParam into a request DTO, then returns what
 * AuthRepository.recoverByEmailConfirmCode yields, a ResultApi<Unit> with no payload.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryEmailConfirmCodeRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.RecoveryByEmailConfirmCodeParam
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class RecoveryByEmailConfirmCodeUseCase(private val repos: AuthRepository) :
    CoreUseCase<RecoveryByEmailConfirmCodeParam, ResultApi<Unit>> {

    override suspend fun execute(input: RecoveryByEmailConfirmCodeParam): ResultApi<Unit> {

        // Named arguments rename fields: phoneNumber becomes msisdn, and code becomes otp.
        val dto = RecoveryEmailConfirmCodeRequestDTO(
            msisdn = input.phoneNumber,
            email = input.email,
            otpId = input.otpId,
            otp = input.code
        )

        // The repository's ResultApi is returned as it is, with no validation or error mapping
        // here, so empty strings reach the request unchanged.
        return repos.recoverByEmailConfirmCode(dto)
    }
}
