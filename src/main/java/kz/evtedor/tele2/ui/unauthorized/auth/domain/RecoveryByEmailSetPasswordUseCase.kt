/*
 * Submits the new password in the email recovery flow. execute maps a
 * RecoveryByEmailSetPasswordParam into a RecoveryEmailNewPasswordRequestDTO and returns the
 * repository's ResultApi<Unit> directly.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain

import kz.evtedor.tele2.ui.unauthorized.auth.data.models.RecoveryEmailNewPasswordRequestDTO
import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.RecoveryByEmailSetPasswordParam
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.domein.CoreUseCase

class RecoveryByEmailSetPasswordUseCase(private val repos: AuthRepository) :
    CoreUseCase<RecoveryByEmailSetPasswordParam, ResultApi<Unit>> {

    override suspend fun execute(param: RecoveryByEmailSetPasswordParam): ResultApi<Unit> {

        // Two fields are renamed: phoneNumber goes into msisdn and password into pass, while email
        // and otpId keep their names.
        val dto = RecoveryEmailNewPasswordRequestDTO(
            msisdn = param.phoneNumber,
            email = param.email,
            otpId = param.otpId,
            pass = param.password,
        )

        return repos.recoverByEmailSetPassword(dto)
    }
}
